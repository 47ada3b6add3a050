// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an NBT compound: named values.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tagMap = new LinkedHashMap<>();

    public INBT func_218657_a(String key, INBT value) {
        return tagMap.put(key, value);
    }

    public INBT get(String key) {
        return tagMap.get(key);
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public void func_82580_o(String key) {
        tagMap.remove(key);
    }

    public Set<String> keySet() {
        return tagMap.keySet();
    }

    public boolean isEmpty() {
        return tagMap.isEmpty();
    }

    public void func_74757_a(String key, boolean value) {
        tagMap.put(key, ByteNBT.valueOf(value));
    }

    public boolean func_74767_n(String key) {
        return getByte(key) != 0;
    }

    public void putByte(String key, byte value) {
        tagMap.put(key, ByteNBT.valueOf(value));
    }

    public byte getByte(String key) {
        return tagMap.get(key) instanceof NumberNBT ? ((NumberNBT) tagMap.get(key)).getByte() : 0;
    }

    public void func_74768_a(String key, int value) {
        tagMap.put(key, IntNBT.valueOf(value));
    }

    public int func_74762_e(String key) {
        return tagMap.get(key) instanceof NumberNBT ? ((NumberNBT) tagMap.get(key)).getInt() : 0;
    }

    public void func_74776_a(String key, float value) {
        tagMap.put(key, FloatNBT.valueOf(value));
    }

    public float getFloat(String key) {
        return tagMap.get(key) instanceof NumberNBT ? ((NumberNBT) tagMap.get(key)).getFloat() : 0;
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, StringNBT.func_229705_a_(value));
    }

    public String func_74779_i(String key) {
        return tagMap.get(key) instanceof StringNBT ? ((StringNBT) tagMap.get(key)).getString() : "";
    }

    public CompoundNBT func_74775_l(String key) {
        return tagMap.get(key) instanceof CompoundNBT ? (CompoundNBT) tagMap.get(key) : new CompoundNBT();
    }

    /**
     * Takes no element type, unlike Minecraft's getList(key, type), which gives an empty list when
     * the stored list holds another type.
     */
    public ListNBT getList(String key) {
        return tagMap.get(key) instanceof ListNBT ? (ListNBT) tagMap.get(key) : new ListNBT();
    }

    @Override
    public byte getId() {
        return 10;
    }

    @Override
    public CompoundNBT copy() {
        CompoundNBT copy = new CompoundNBT();
        tagMap.forEach((k, v) -> copy.tagMap.put(k, v.copy()));
        return copy;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        // Writes an entry count, then key, type and value for each entry; Minecraft writes type,
        // key and value for each entry and closes with an end byte.
        out.writeInt(tagMap.size());
        for (Map.Entry<String, INBT> e : tagMap.entrySet()) {
            out.writeUTF(e.getKey());
            out.writeByte(e.getValue().getId());
            e.getValue().write(out);
        }
    }

    static CompoundNBT readCompound(DataInput in) throws IOException {
        CompoundNBT nbt = new CompoundNBT();
        for (int i = in.readInt(); i > 0; i--) {
            String key = in.readUTF();
            nbt.tagMap.put(key, INBT.read(in.readByte(), in));
        }
        return nbt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && ((CompoundNBT) o).tagMap.equals(tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }

    @Override
    public String toString() {
        return tagMap.toString();
    }
}
