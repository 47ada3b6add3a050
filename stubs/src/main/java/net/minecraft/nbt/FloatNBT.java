// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a float NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class FloatNBT extends NumberNBT {
    private final float data;

    private FloatNBT(float data) {
        this.data = data;
    }

    public static FloatNBT valueOf(float data) {
        return new FloatNBT(data);
    }

    @Override
    public Number getNumber() {
        return data;
    }

    @Override
    public byte getId() {
        return 5;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeFloat(data);
    }
}
