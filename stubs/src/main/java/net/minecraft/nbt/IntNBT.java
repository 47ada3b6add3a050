// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a int NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntNBT extends NumberNBT {
    private final int data;

    private IntNBT(int data) {
        this.data = data;
    }

    public static IntNBT valueOf(int data) {
        return new IntNBT(data);
    }

    @Override
    public Number getNumber() {
        return data;
    }

    @Override
    public byte getId() {
        return 3;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeInt(data);
    }
}
