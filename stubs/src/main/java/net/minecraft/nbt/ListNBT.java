// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an NBT list.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> tags = new ArrayList<>();

    @Override
    public INBT get(int index) {
        return tags.get(index);
    }

    @Override
    public INBT set(int index, INBT tag) {
        return tags.set(index, tag);
    }

    @Override
    public void add(int index, INBT tag) {
        // Any tag type is accepted here; Minecraft's list keeps one element type and throws when a
        // tag of another type is added.
        tags.add(index, tag);
    }

    @Override
    public INBT remove(int index) {
        return tags.remove(index);
    }

    @Override
    public int size() {
        return tags.size();
    }

    public String getString(int index) {
        return tags.get(index) instanceof StringNBT ? ((StringNBT) tags.get(index)).getString() : "";
    }

    public double getDouble(int index) {
        return tags.get(index) instanceof NumberNBT ? ((NumberNBT) tags.get(index)).getDouble() : 0;
    }

    @Override
    public byte getId() {
        return 9;
    }

    @Override
    public ListNBT copy() {
        ListNBT copy = new ListNBT();
        tags.forEach(t -> copy.add(t.copy()));
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(tags.size());
        for (INBT tag : tags) {
            out.writeByte(tag.getId());
            tag.write(out);
        }
    }

    static ListNBT readList(DataInput in) throws IOException {
        ListNBT list = new ListNBT();
        for (int i = in.readInt(); i > 0; i--) {
            list.add(INBT.read(in.readByte(), in));
        }
        return list;
    }
}
