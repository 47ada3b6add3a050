// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a double NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class DoubleNBT extends NumberNBT {
    private final double data;

    private DoubleNBT(double data) {
        this.data = data;
    }

    public static DoubleNBT valueOf(double data) {
        return new DoubleNBT(data);
    }

    @Override
    public Number getNumber() {
        return data;
    }

    @Override
    public byte getId() {
        return 6;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeDouble(data);
    }
}
