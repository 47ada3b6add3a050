// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an NBT value, with the binary form used in packets.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
    byte getId();

    INBT copy();

    void write(DataOutput out) throws IOException;

    static INBT read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 1: return ByteNBT.valueOf(in.readByte());
            case 3: return IntNBT.valueOf(in.readInt());
            case 5: return FloatNBT.valueOf(in.readFloat());
            case 6: return DoubleNBT.valueOf(in.readDouble());
            case 8: return StringNBT.func_229705_a_(in.readUTF());
            case 9: return ListNBT.readList(in);
            case 10: return CompoundNBT.readCompound(in);
            default: throw new IOException("Unknown NBT type " + id);
        }
    }
}
