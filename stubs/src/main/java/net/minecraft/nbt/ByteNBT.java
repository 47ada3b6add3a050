// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a byte NBT value.
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Each valueOf call builds a new instance, whereas Minecraft hands out cached shared ones.
 */
public class ByteNBT extends NumberNBT {
    private final byte data;

    private ByteNBT(byte data) {
        this.data = data;
    }

    public static ByteNBT valueOf(byte data) {
        return new ByteNBT(data);
    }

    public static ByteNBT valueOf(boolean value) {
        return new ByteNBT((byte) (value ? 1 : 0));
    }

    @Override
    public Number getNumber() {
        return data;
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public void write(DataOutput out) throws IOException {
        out.writeByte(data);
    }
}
