// Stand-in host (not Minecraft, Forge, JEI or brigadier code): an entity: world, position, UUID, age, and its saved data.
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.DoubleNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;
    public World field_70170_p;
    public boolean field_70128_L;
    public int field_70173_aa;
    private final EntityType<?> type;
    private final int entityId = nextEntityID++;
    protected UUID entityUniqueID = UUID.randomUUID();
    private double posX, posY, posZ;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    public int func_145782_y() {
        return entityId;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public ITextComponent func_200200_C_() {
        return new TranslationTextComponent(type.toString());
    }

    public MinecraftServer func_184102_h() {
        return field_70170_p.func_73046_m();
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(posX, posY, posZ);
    }

    public void func_70107_b(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public boolean func_184222_aU() {
        return true;
    }

    /** Chat to a non-player goes nowhere. */
    public void func_145747_a(ITextComponent message, UUID sender) {
    }

    public void tick() {
        field_70173_aa++;
    }

    public CompoundNBT func_189511_e(CompoundNBT nbt) {
        // Saves only position, UUID and subclass data, unlike the game's entity save, which also
        // writes motion, rotation, fall distance, fire, air and more.
        ListNBT pos = new ListNBT();
        pos.add(DoubleNBT.valueOf(posX));
        pos.add(DoubleNBT.valueOf(posY));
        pos.add(DoubleNBT.valueOf(posZ));
        nbt.func_218657_a("Pos", pos);
        // The UUID is stored here as a string, whereas the game stores it under "UUID" as an array
        // of four ints.
        nbt.func_74778_a("UUID", entityUniqueID.toString());
        writeAdditional(nbt);
        return nbt;
    }

    public void func_70020_e(CompoundNBT nbt) {
        ListNBT pos = nbt.getList("Pos");
        if (pos.size() == 3) {
            func_70107_b(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
        }
        if (nbt.func_74764_b("UUID")) {
            entityUniqueID = UUID.fromString(nbt.func_74779_i("UUID"));
        }
        readAdditional(nbt);
    }

    protected void writeAdditional(CompoundNBT nbt) {
    }

    protected void readAdditional(CompoundNBT nbt) {
    }
}
