// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a packet body over a netty ByteBuf, with the game's string, id, NBT and item stack forms.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public ByteBuf writeBoolean(boolean value) {
        return buf.writeBoolean(value);
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public ByteBuf writeInt(int value) {
        return buf.writeInt(value);
    }

    public int readInt() {
        return buf.readInt();
    }

    public ByteBuf writeFloat(float value) {
        return buf.writeFloat(value);
    }

    public float readFloat() {
        return buf.readFloat();
    }

    public PacketBuffer writeVarInt(int value) {
        while ((value & -128) != 0) {
            buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        buf.writeByte(value);
        return this;
    }

    public int readVarInt() {
        int value = 0;
        for (int shift = 0;; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 127) << shift;
            if ((b & 128) == 0) {
                return value;
            }
            if (shift >= 28) {
                throw new IllegalStateException("VarInt too big");
            }
        }
    }

    public PacketBuffer func_180714_a(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > 32767) {
            throw new IllegalArgumentException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
        }
        writeVarInt(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public String func_218666_n() {
        int length = readVarInt();
        // Only the encoded byte length is bounded here; Minecraft also rejects a negative length
        // and a decoded string longer than 32767 characters.
        if (length > 32767 * 4) {
            throw new IllegalStateException("The received encoded string buffer length is longer than maximum allowed");
        }
        String s = buf.toString(buf.readerIndex(), length, StandardCharsets.UTF_8);
        buf.readerIndex(buf.readerIndex() + length);
        return s;
    }

    public PacketBuffer writeResourceLocation(ResourceLocation id) {
        return func_180714_a(id.toString());
    }

    public ResourceLocation readResourceLocation() {
        return new ResourceLocation(func_218666_n());
    }

    public PacketBuffer writeCompoundTag(CompoundNBT nbt) {
        // A boolean flag marks null here; Minecraft instead writes a single zero byte for a null
        // tag and the standard NBT form otherwise.
        buf.writeBoolean(nbt != null);
        if (nbt != null) {
            try {
                nbt.write(new ByteBufOutputStream(buf));
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        }
        return this;
    }

    public CompoundNBT readCompoundTag() {
        if (!buf.readBoolean()) {
            return null;
        }
        try {
            return (CompoundNBT) INBT.read((byte) 10, new ByteBufInputStream(buf));
        } catch (IOException ex) {
            throw new UncheckedIOException(ex);
        }
    }

    public PacketBuffer writeItemStack(ItemStack stack) {
        buf.writeBoolean(!stack.func_190926_b());
        if (!stack.func_190926_b()) {
            // The item goes by its registry name as a string, while Minecraft sends the item's
            // numeric id as a VarInt.
            writeResourceLocation(stack.func_77973_b().getRegistryName());
            buf.writeByte(stack.func_190916_E());
            writeCompoundTag(stack.getTag());
        }
        return this;
    }

    public ItemStack readItemStack() {
        if (!buf.readBoolean()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(readResourceLocation()), buf.readByte());
        stack.setTag(readCompoundTag());
        return stack;
    }
}
