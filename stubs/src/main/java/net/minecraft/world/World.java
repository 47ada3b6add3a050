// Stand-in host (not Minecraft, Forge, JEI or brigadier code): a world: block states by position (air elsewhere), tile entities, entities, rain, biome
// and game rules.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;

public abstract class World {
    public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>(new ResourceLocation("overworld"));
    public final boolean field_72995_K;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules;
    private final DynamicRegistries registries;
    private boolean raining;
    private Biome biome = Biome.PLAINS;

    protected World(boolean isRemote, GameRules gameRules, DynamicRegistries registries) {
        this.field_72995_K = isRemote;
        this.gameRules = gameRules;
        this.registries = registries;
    }

    public boolean func_201670_d() {
        return field_72995_K;
    }

    public MinecraftServer func_73046_m() {
        return null;
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public DynamicRegistries func_241828_r() {
        return registries;
    }

    /**
     * Always the overworld type here, whatever the world. Vanilla returns this world's own
     * dimension type.
     */
    public DimensionType func_230315_m_() {
        return DimensionType.OVERWORLD_TYPE;
    }

    public String func_72827_u() {
        return "ServerChunkCache: " + blocks.size();
    }

    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /**
     * Flags are ignored, so no neighbour updates or block callbacks run. True comes back even for
     * an unchanged state, where vanilla returns false.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (old.func_177230_c() != state.func_177230_c()) {
            tileEntities.remove(pos);
            if (state.func_177230_c().hasTileEntity(state)) {
                TileEntity te = state.func_177230_c().createTileEntity(state);
                te.setWorldAndPos(this, pos);
                tileEntities.put(pos, te);
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175623_d(BlockPos pos) {
        return func_180495_p(pos).isAir();
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public Chunk func_175726_f(BlockPos pos) {
        return new Chunk(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    /** The y just above the highest block in the column (0 when it holds none). */
    public int getTopY(int x, int z) {
        int top = 0;
        for (BlockPos pos : blocks.keySet()) {
            if (pos.func_177958_n() == x && pos.func_177952_p() == z) {
                top = Math.max(top, pos.func_177956_o() + 1);
            }
        }
        return top;
    }

    /**
     * Any block above counts here, even glass, while vanilla tests sky light.
     */
    public boolean func_226660_f_(BlockPos pos) {
        return getTopY(pos.func_177958_n(), pos.func_177952_p()) <= pos.func_177956_o();
    }

    public boolean func_72896_J() {
        return raining;
    }

    public void setRaining(boolean raining) {
        this.raining = raining;
    }

    public Biome func_226691_t_(BlockPos pos) {
        return biome;
    }

    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    /** The stand-in plays no sound. */
    public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    /**
     * No EntityJoinWorldEvent is posted here, unlike Forge's server world.
     */
    public boolean func_217376_c(Entity entity) {
        if (entities.contains(entity)) {
            return false;
        }
        entity.field_70170_p = this;
        return entities.add(entity);
    }

    /** Takes the entity out of the world and posts EntityLeaveWorldEvent. */
    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) {
            entity.field_70128_L = true;
            MinecraftForge.EVENT_BUS.post(new EntityLeaveWorldEvent(entity, this));
        }
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        // Only the entity's position point is tested here. Vanilla tests its bounding box, so an
        // entity that overlaps the box from outside is missed here.
        return (List<T>) entities.stream().filter(e -> clazz.isInstance(e) && box.contains(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_())).collect(Collectors.toList());
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = func_217357_a(Entity.class, box);
        found.remove(except);
        return found;
    }

    /** One world tick: every entity ticks. */
    public void tick() {
        for (Entity entity : getEntities()) {
            entity.tick();
        }
    }
}
