/*
 * Turns ordinary game outcomes into random picks from item and block lists built from the
 * registries and from RecipeScrambleUtils.originals, which the handlers for crops, fluids, block
 * breaks, fishing, mob drops, fireworks, rain, bonemeal, axes and hoppers then draw from.
 * populateCraftableBlocks and populateCraftableItems fill those static lists on first need, and a
 * list left empty is rebuilt on the next call. worldTickEvent calls sendRemainingTimeUpdate in the
 * start phase of one world to tick the loot party, dupe party and default recipes timers and keep
 * their boss bars in step. playerUpdateEvent recomputes each player's unlocked recipe ids, passes
 * locked and unlocked sets to the proxy and sends the ids in packets. worldLoad and worldSave read
 * and write unlocked and hoppers as JSON in a folder found by reflection. Hopper positions come
 * from placeBlockEvent, playerInteractEvent and hoppers.json, and worldTickEvent passes the stacks
 * around them to shuffleItem.
 */
package com.calvetia.recipescramble;

import com.google.common.collect.EvictingQueue;
import com.google.common.collect.Multimap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.calvetia.recipescramble.commands.CommandLootParty;
import com.calvetia.recipescramble.commands.CommandMaskItem;
import com.calvetia.recipescramble.packets.PacketSyncGameRule;
import com.calvetia.recipescramble.packets.PacketSyncUnlocked;
import com.calvetia.recipescramble.utils.MiscUtils;
import com.calvetia.recipescramble.utils.NetworkUtils;
import com.calvetia.recipescramble.utils.RecipeScrambleUtils;
import com.calvetia.recipescramble.utils.ReflectionUtils;
import com.calvetia.recipescramble.weaponskins.ItemMasked;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import mezz.jei.plugins.vanilla.anvil.AnvilRecipe;

import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.block.AttachedStemBlock;
import net.minecraft.block.BeehiveBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CommandBlockBlock;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.EndPortalBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.GrassBlock;
import net.minecraft.block.GravelBlock;
import net.minecraft.block.IBucketPickupHandler;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.MelonBlock;
import net.minecraft.block.NetherPortalBlock;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.StemBlock;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.FireworkRocketEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.AirItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.loot.LootSerializers;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.play.server.SUpdateBossInfoPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.state.Property;
import net.minecraft.tileentity.HopperTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.BossInfo;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.event.entity.player.ItemFishedEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EventHandler {
    /**
     * Game rule whose value playerUpdateEvent reads through func_223586_b and sends to the player
     * in a PacketSyncGameRule on every update; nothing in this class assigns it.
     */
    public static GameRules.RuleKey<GameRules.BooleanValue> UNSCRAMBLE;
    /**
     * Holds one entry per block state, so a block with many states is picked more often; empty
     * until populateCraftableBlocks runs.
     */
    public static List<BlockState> craftableBlockStates = new ArrayList<>();
    /**
     * Built by populateCraftableItems. An item output by several crafting recipes appears once per
     * recipe, which raises its odds in every uniform pick.
     */
    public static List<ItemStack> craftableItemStacks = new ArrayList<>();
    /**
     * Registry items that are neither BlockItems nor crafting outputs; DROPMAPPING hands this list
     * to boss drops.
     */
    public static List<ItemStack> uncraftableItemStacks = new ArrayList<>();
    
    /**
     * Last position seen for each player key during block walk; playerUpdateEvent compares it with
     * the current position to decide whether the player moved.
     */
    Map<String, BlockPos> loggedBlockWalk = new HashMap<>();
    
    /**
     * Runs its body only while craftableBlockStates is empty, so the first caller pays for the
     * registry scan and later callers reuse the result. A block passes the first filter unless it
     * is null, the chain func_176223_P().func_185904_a().func_76224_d() is true, or it is a
     * CommandBlockBlock, EndPortalBlock, NetherPortalBlock, IBucketPickupHandler or
     * FlowingFluidBlock. If the final list is empty, the next call scans again.
     */
    public static void populateCraftableBlocks() {
        if (EventHandler.craftableBlockStates.isEmpty()) {
            List<Block> craftableBlocks = new ArrayList<>();
            for (Block block : ForgeRegistries.BLOCKS) {
                if (block != null && !block.func_176223_P().func_185904_a().func_76224_d() && !(block instanceof CommandBlockBlock) && !(block instanceof EndPortalBlock) && !(block instanceof NetherPortalBlock) && !(block instanceof IBucketPickupHandler) && !(block instanceof FlowingFluidBlock)) {
                    // func_196952_d is called with a null world and BlockPos.field_177992_a. A
                    // block that throws here leaves vs null and is kept, since only a non-null
                    // shape can exclude it.
                    VoxelShape vs = null;
                    try {
                        vs = block.func_176223_P().func_196952_d(null, BlockPos.field_177992_a);
                    } catch (Throwable E) {
                        //NOOP
                    }
                    // A block is dropped when its class name contains "Portal" or its shape
                    // returns true from func_197766_b; the empty branch is the exclusion.
                    if (block.getClass().toString().contains("Portal") || (vs != null && vs.func_197766_b())) {
                    } else {
                        craftableBlocks.add(block);
                    }
                }
            }
            // These two blocks are removed by identity after the scan, whatever the filters above
            // decided.
            craftableBlocks.remove(Blocks.field_150483_bI);
            craftableBlocks.remove(Blocks.field_150357_h);
            Iterator<Block> it = craftableBlocks.iterator();
            while (it.hasNext()) {
                Block b = it.next();
                // Blocks are also dropped by a substring of their class name; the iterator's own
                // remove lets the list shrink while it is walked.
                if (b.getClass().toString().contains("secretroomsmod")) {
                    it.remove();
                }
            }
            // The stored value holds states, not blocks; see cleanUpBlocks.
            EventHandler.craftableBlockStates = cleanUpBlocks(craftableBlocks);
        }
    }

    /**
     * Expands each block into every state listed by func_176194_O().func_177619_a(), then adds
     * func_176223_P() only if ret does not hold it yet. Blocks whose lowercased toString contains
     * "skulker" add nothing. Example: a block with 16 listed states and one with a single state
     * give 17 entries, so a uniform pick lands on the first block 16 times in 17.
     */
    public static List<BlockState> cleanUpBlocks(List<Block> list) {
        List<BlockState> ret = new ArrayList<>();
        for (Block block : list) {
            if (block.toString().toLowerCase().contains("skulker")) {
            } else {
                ret.addAll(block.func_176194_O().func_177619_a());
                if (!ret.contains(block.func_176223_P())) {
                    ret.add(block.func_176223_P());
                }
            }
        }
        return ret;
    }
    
    /**
     * Timers that together make up the default recipes period. sendRemainingTimeUpdate sums their
     * remaining ticks and calls tickTimer only on the element at index 0.
     */
    public static List<BossBarTimer> defaultrecipescrollTimes = new ArrayList<>();
    /**
     * Share of the total default time still left, used as the bar's progress. With an empty list
     * both sums are 0 and the double division yields NaN; sendRemainingTimeUpdate calls it only
     * after getDefaultrecipescrollTime() is above 0.
     */
    public static double getDefaultTimePercent() {
        return (double)getDefaultrecipescrollTime() / (double)getTotalDefaultTime();
    }
    /**
     * Cache for getRandomSword, filled by the first call and not cleared anywhere in this class.
     */
    static List<Item> swords = new ArrayList<>();
    /**
     * An item qualifies when the MAINHAND map from func_111283_C on a fresh stack holds a modifier
     * whose UUID string equals the fixed one below; the inner break adds each item at most once.
     * If no item qualifies, the scan repeats on every call and get(0) on the empty list throws
     * IndexOutOfBoundsException.
     */
    public static Item getRandomSword() {
        if (swords.isEmpty()) {
            for (Item item : ForgeRegistries.ITEMS.getValues()) {
                ItemStack is = new ItemStack(item);
                Multimap<Attribute, AttributeModifier> multimap = is.func_111283_C(EquipmentSlotType.MAINHAND);
                if (multimap.isEmpty()) {
                } else {
                    for (Map.Entry<Attribute, AttributeModifier> entry : multimap.entries()) {
                        if (entry.getValue().func_111167_a().toString().equalsIgnoreCase("cb3f55d3-645c-4f38-a497-9c13a33db5cf")) {
                            swords.add(item);
                            break;
                        }
                    }
                }
            }
        }
        // Math.random() lies in [0,1), so the truncated product stays in 0 to size-1; with 5
        // swords, 0.99 gives 4.95 and index 4.
        return swords.get((int)(Math.random()*swords.size()));
    }
    
    /**
     * Reads the stack at index field_70461_c of field_71071_by.field_70462_a and checks it against
     * CommonProxy.randomweaponscroll. On a match it also writes to that stack: a "Random Weapon"
     * name when func_82837_s is false, and the IsMasked flag in its tag. So even the check in
     * livingHurtEvent changes the held item.
     */
    public static boolean holdingMasked(PlayerEntity player) {
        ItemStack held = player.field_71071_by.field_70462_a.get(player.field_71071_by.field_70461_c);
        if (held.func_77973_b() == CommonProxy.randomweaponscroll) {
            if (!held.func_82837_s()) {
                held.func_200302_a(new StringTextComponent("Random Weapon"));
            }
            held.func_196082_o().func_74757_a("IsMasked", true);
            return true;
        }
        return false;
    }
    /**
     * One ItemStack per type string, created once and returned as the same instance to every
     * caller; livingHurtEvent only reads its modifiers and enchantments.
     */
    static Map<String, ItemStack> maskedMap = new HashMap<>();
    /**
     * Resolves the held scroll's MaskType to a stack whose stats are borrowed. A missing tag, a
     * missing key or the value "air" picks a random sword and uses its registry name instead.
     * Types listed in ItemMasked.reg are looked up in the recipescramble namespace; any other
     * string is parsed as a full resource location. Example: with no MaskType and a random sword
     * named n, maskedMap gains key n, and later scrolls whose MaskType is n reuse that stack.
     */
    static ItemStack getMasked(ItemStack held) {
        String type = "air";
        if (held.func_77942_o() && held.func_196082_o().func_74764_b("MaskType")) {
            type = held.func_196082_o().func_74779_i("MaskType").toLowerCase();
        }
        if (type.equalsIgnoreCase("air")) {
            type = getRandomSword().getRegistryName().toString();
        }
        if (!maskedMap.containsKey(type)) {
            if (ItemMasked.reg.contains(type)) {
                maskedMap.put(type, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("recipescramble", type))));
            } else {
                maskedMap.put(type, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(type))));
            }
        }
        return maskedMap.get(type);
    }
    
    /**
     * Reacts to each FireworkRocketEntity leaving a world where field_72995_K is false, whatever
     * made it leave. Up to three random craftable stacks appear at the rocket's func_226277_ct_,
     * func_226278_cu_ and func_226281_cx_ coordinates. Each roll needs the one before it to pass,
     * and the odds halve after each success. Example with fireworkOdds 0.4: one drop 40%, a second
     * 0.4×0.2 = 8% overall, a third 0.4×0.2×0.1 = 0.8% overall.
     */
    @SubscribeEvent
    public void fireworkExplodeEvent(EntityLeaveWorldEvent evt) {
        if (!evt.getEntity().field_70170_p.field_72995_K && evt.getEntity() instanceof FireworkRocketEntity) {
            populateCraftableItems();
            double odds = RecipeScrambleMod.cc.fireworkOdds.get();
            if (Math.random() < odds) {
                // populateCraftableItems above builds the list first; an empty result would make
                // get(0) throw.
                ItemStack is = craftableItemStacks.get((int)(craftableItemStacks.size()*Math.random())).func_77946_l();
                ItemEntity ie = new ItemEntity(evt.getWorld(), evt.getEntity().func_226277_ct_(), evt.getEntity().func_226278_cu_(), evt.getEntity().func_226281_cx_(), is);
                evt.getWorld().func_217376_c(ie);
                odds /= 2;
                if (Math.random() < odds) {
                    is = craftableItemStacks.get((int)(craftableItemStacks.size()*Math.random())).func_77946_l();
                    ie = new ItemEntity(evt.getWorld(), evt.getEntity().func_226277_ct_(), evt.getEntity().func_226278_cu_(), evt.getEntity().func_226281_cx_(), is);
                    evt.getWorld().func_217376_c(ie);
                    odds /= 2;
                    if (Math.random() < odds) {
                        is = craftableItemStacks.get((int)(craftableItemStacks.size()*Math.random())).func_77946_l();
                        ie = new ItemEntity(evt.getWorld(), evt.getEntity().func_226277_ct_(), evt.getEntity().func_226278_cu_(), evt.getEntity().func_226281_cx_(), is);
                        evt.getWorld().func_217376_c(ie);
                    }
                }
            }
        }
    }
    
    /**
     * Replaces grown crops with random block states in several ways. With an integer "age"
     * property and an unchanged block, a CropsBlock at its highest age is replaced in place,
     * StemBlock and AttachedStemBlock are left alone, and any other block whose age fell to 0 gets
     * a random state at evt.getPos().func_177984_a(). Without such a property, or when the block
     * changed, Blocks.field_150350_a is ignored, an AttachedStemBlock gets a random state at the
     * position its field_196280_a direction points to, and any other block is replaced in place.
     * Each placement must pass cropOdds first.
     */
    @SuppressWarnings("rawtypes")
    @SubscribeEvent
    public void cropGrowEvent(BlockEvent.CropGrowEvent.Post evt) {
        if (!evt.getWorld().func_201670_d()) {
            try {
                Property<Integer> prop = null;
                // Takes the first property named "age" whose value is an Integer; any later match
                // is ignored.
                for (Property p : evt.getState().func_235904_r_()) {
                    if (p.func_177701_a().equals("age") && evt.getState().func_177229_b(p) instanceof Integer) {
                        prop = p;
                        break;
                    }
                }

                if (prop != null && evt.getOriginalState().func_177230_c() == evt.getState().func_177230_c()) {
                    int oldAge = evt.getOriginalState().func_177229_b(prop);
                    int newAge = evt.getState().func_177229_b(prop);
                    // Highest allowed age, found by scanning func_177700_c. Allowed values 0 to 7
                    // give 7, and an empty set leaves 0.
                    int max = 0;
                    for (Integer allowed : prop.func_177700_c()) {
                        max = max > allowed ? max : allowed;
                    }
                    if (evt.getState().func_177230_c() instanceof CropsBlock) {
                        if (newAge == max) {
                            double odds = RecipeScrambleMod.cc.cropOdds.get();
                            // The roll comes before populateCraftableBlocks, so the state list is
                            // built only once a placement will happen.
                            if (Math.random() < odds) {
                                populateCraftableBlocks();
                                BlockState newState = craftableBlockStates.get((int) Math.floor(Math.random() * craftableBlockStates.size()));
                                evt.getWorld().func_180501_a(evt.getPos(), newState, 3);
                            }
                        }
                    } else if (evt.getState().func_177230_c() instanceof StemBlock || evt.getState().func_177230_c() instanceof AttachedStemBlock) {

                    } else if (oldAge > newAge && newAge == 0) {
                        // Reached only when the age dropped and ended at 0, for example from 3 to
                        // 0; a rise such as 2 to 3, or a drop to 1, places nothing.
                        double odds = RecipeScrambleMod.cc.cropOdds.get();
                        if (Math.random() < odds) {
                            populateCraftableBlocks();
                            BlockState newState = craftableBlockStates.get((int) Math.floor(Math.random() * craftableBlockStates.size()));
                            evt.getWorld().func_180501_a(evt.getPos().func_177984_a(), newState, 3);
                        }
                    }
                } else {
                    if (evt.getState().func_177230_c() == Blocks.field_150350_a) {
                    } else if (evt.getState().func_177230_c() instanceof AttachedStemBlock) {
                        // d is read before the new state is placed, and the stem is then set again
                        // through func_206870_a with the same d, writing back its own direction.
                        Direction d = evt.getState().func_177229_b(AttachedStemBlock.field_196280_a);
                        BlockPos newPOS = evt.getPos().func_177972_a(evt.getState().func_177229_b(AttachedStemBlock.field_196280_a));
                        double odds = RecipeScrambleMod.cc.cropOdds.get();
                        if (Math.random() < odds) {
                            populateCraftableBlocks();
                            BlockState newState = craftableBlockStates.get((int) Math.floor(Math.random() * craftableBlockStates.size()));
                            evt.getWorld().func_180501_a(newPOS, newState, 3);
                            evt.getWorld().func_180501_a(evt.getPos(), evt.getState().func_206870_a(AttachedStemBlock.field_196280_a, d), 3);
                        }
                    } else {
                        double odds = RecipeScrambleMod.cc.cropOdds.get();
                        if (Math.random() < odds) {
                            populateCraftableBlocks();
                            BlockState newState = craftableBlockStates.get((int) Math.floor(Math.random() * craftableBlockStates.size()));
                            evt.getWorld().func_180501_a(evt.getPos(), newState, 3);
                        }
                    }
                }
            } catch (Throwable ex) {
                // Any Throwable in this handler, such as a failed property read, is printed and
                // not rethrown.
                ex.printStackTrace();
            }
        }
    }
    
    /**
     * Prints a line to standard output for every fished item event, before the side check.
     */
    @SubscribeEvent
    public void playerItemFishedEvent(ItemFishedEvent event) {
        System.out.println("ItemFishedEvent");
        // The replacement is queued through func_213165_a on the hook's server rather than done
        // during the event. The queued lambda searches a box reaching 1 on each axis around the
        // hook's coordinates. Only the first entry of event.getDrops() is compared, and the first
        // ItemEntity holding the same item gets a random craftable stack; the return stops after
        // one replacement. With no drops nothing changes.
        if (!event.getEntity().field_70170_p.field_72995_K) {
            populateCraftableItems();
            if (RecipeScrambleMod.cc.scrambleFishing.get()) {
                event.getHookEntity().func_184102_h().func_213165_a(() -> {
                    for (Entity e : event.getHookEntity().field_70170_p.func_72839_b(event.getHookEntity(), new AxisAlignedBB(event.getHookEntity().func_226277_ct_() - 1, event.getHookEntity().func_226278_cu_() - 1, event.getHookEntity().func_226281_cx_() - 1, event.getHookEntity().func_226277_ct_() + 1, event.getHookEntity().func_226278_cu_() + 1, event.getHookEntity().func_226281_cx_() + 1))) {
                        if (e instanceof ItemEntity) {
                            ItemEntity ie = (ItemEntity) e;
                            if (!event.getDrops().isEmpty()) {
                                ItemStack replace = event.getDrops().get(0);
                                if (replace.func_77973_b() == ie.func_92059_d().func_77973_b()) {
                                    ie.func_92058_a(craftableItemStacks.get((int) (craftableItemStacks.size() * Math.random())).func_77946_l());
                                    return;
                                }
                            }
                        }
                    }
                });
            }
        }
    }
    
    /**
     * Changes melee damage while the held stack is the random weapon scroll. The hit's damage
     * comes from the stack getMasked picks, and afterwards MaskType is rerolled, so each hit uses
     * the weapon chosen by the hit before. Example: with no MaskType yet, getMasked picks sword A
     * for this hit, then MaskType is set to sword B for the next one.
     */
    @SubscribeEvent
    public void livingHurtEvent(LivingHurtEvent event) {
        // Only sources whose field_76373_n is exactly "player" and whose func_76346_g is a
        // PlayerEntity qualify.
        if (!event.getEntity().field_70170_p.field_72995_K && event.getSource().field_76373_n.equals("player")) {
            Entity entity = event.getSource().func_76346_g();
            if (entity instanceof PlayerEntity) {
                PlayerEntity player = (PlayerEntity) entity;
                if (holdingMasked(player)) {
                    // 25 is the default when the tag lacks MaxDamage. 100/damage is integer
                    // division: 25 gives 4, 40 gives 2, 100 gives 1, anything above 100 gives 0,
                    // and a MaxDamage of 0 throws ArithmeticException out of the handler.
                    int damage = 25;
                    if (player.func_184614_ca().func_196082_o().func_74764_b("MaxDamage")) {
                        damage = player.func_184614_ca().func_196082_o().func_74762_e("MaxDamage");
                    }
                    // The hand is cleared only when func_96631_a returns true and func_77952_i has
                    // reached func_77958_k. The && skips the second test when the first is false,
                    // and any other outcome goes to the damage branch.
                    if (player.func_184614_ca().func_96631_a(100/damage, new Random(), (ServerPlayerEntity) player) && player.func_184614_ca().func_77952_i() >= player.func_184614_ca().func_77958_k()) {
                        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
                    } else {
                        ItemStack is = getMasked(player.func_184614_ca());
                        Multimap<Attribute, AttributeModifier> multimap = is.func_111283_C(EquipmentSlotType.MAINHAND);
                        if (multimap.isEmpty()) {
                        } else {
                            for (Map.Entry<Attribute, AttributeModifier> entry : multimap.entries()) {
                                AttributeModifier attributemodifier = entry.getValue();
                                double amount = attributemodifier.func_111164_d();

                                // Only the modifier with the fixed UUID string sets the damage:
                                // the player's Attributes.field_233823_f_ value and the
                                // EnchantmentHelper bonus of the borrowed stack for
                                // CreatureAttribute.field_223222_a_ are added to the modifier's
                                // own amount. If no modifier matches, the event amount stays as it
                                // was.
                                if (attributemodifier.func_111167_a().toString().equalsIgnoreCase("cb3f55d3-645c-4f38-a497-9c13a33db5cf")) {
                                    amount += player.func_233638_c_(Attributes.field_233823_f_);
                                    amount += EnchantmentHelper.func_152377_a(is, CreatureAttribute.field_223222_a_);
                                    event.setAmount((float) amount);
                                    String type = getRandomSword().getRegistryName().toString();
                                    player.func_184614_ca().func_196082_o().func_74778_a("MaskType", type);
                                    player.func_184614_ca().func_200302_a(new StringTextComponent("Random Weapon"));

                                    // After the tag and name change, the main hand is set again to
                                    // func_77946_l of its own stack.
                                    player.func_184611_a(Hand.MAIN_HAND, player.func_184614_ca().func_77946_l());
                                }

                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Dupe party length in units that getRemainingDupePartyTime divides by 20 to get seconds.
     * sendRemainingTimeUpdate takes one off per call, and onLivingDeath duplicates mobs while it
     * is above 0.
     */
    public static long dupePartyTime = 0;
    /**
     * Maps the string of each player's func_110124_au to a set of resource locations. The set
     * holds recipe ids added by playerUpdateEvent, ids from RecipeScrambleUtils.FREERECIPES, and
     * crafted item registry names from itemCraftedEvent. worldLoad replaces the whole map and
     * worldSave writes it out.
     */
    public static Map<String, Set<ResourceLocation>> unlocked = new HashMap<>();
    /**
     * Splits the remaining count into the indices MINUTES, SECONDS and REMAINING. Example: 2500
     * gives 125 seconds, so MINUTES is 2 and SECONDS is 5.
     */
    public static long[] getRemainingDupePartyTime() {
        long[] ret = new long[3];
        ret[REMAINING] = dupePartyTime;
        ret[MINUTES] = (int) Math.floor(ret[REMAINING] / 20.0 / 60.0);
        ret[SECONDS] = ((int) Math.floor(ret[REMAINING] / 20.0) % 60);
        return ret;
    }
    
    /**
     * Same split over the summed timer ticks; 1300 gives 65 seconds, so 1 minute and 5 seconds.
     */
    public static long[] getRemainingDefaultTime() {
        long[] ret = new long[3];
        ret[REMAINING] = getDefaultrecipescrollTime();
        ret[MINUTES] = (int) Math.floor(ret[REMAINING] / 20.0 / 60.0);
        ret[SECONDS] = ((int) Math.floor(ret[REMAINING] / 20.0) % 60);
        return ret;
    }

    /**
     * Sum of getRemainingTime over every timer; 0 for an empty list.
     */
    public static long getDefaultrecipescrollTime() {
        long ret = 0;
        for (BossBarTimer bbt : EventHandler.defaultrecipescrollTimes) {
            ret += bbt.getRemainingTime();
        }
        return ret;
    }
    /**
     * Sum of totalTicks over every timer, the denominator in getDefaultTimePercent.
     */
    public static long getTotalDefaultTime() {
        long ret = 0;
        for (BossBarTimer bbt : EventHandler.defaultrecipescrollTimes) {
            ret += bbt.totalTicks;
        }
        return ret;
    }
    
    /**
     * Items treated as low value: seeded from the crapVal config entries, then extended by outputs
     * of recipes made only of such items. worldTickEvent skips hopper stacks whose item is in this
     * list.
     */
    static List<Item> crap = new ArrayList<>();
    /**
     * Two lazy steps guarded separately: crap is seeded while it is empty, and the rest runs while
     * craftableItemStacks is empty. The second step copies the three drop odds from config into
     * RARITYMAPPING, so config is read for them only when the lists are built. It then builds
     * allItems, craftableItems and uncraftableItems, turns each into stacks with cleanUpItems,
     * fills enchantmentBooks and DROPMAPPING, and finally derives extra crap items from the
     * recipes.
     */
    public static void populateCraftableItems() {
        if (crap.isEmpty()) {
            // Each config string becomes a ResourceLocation and a registry lookup; null results
            // are filtered out before the items are added.
            RecipeScrambleMod.cc.crapVal.get().stream().map((str) -> new ResourceLocation(str)).map((rl) -> ForgeRegistries.ITEMS.getValue(rl)).filter((item) -> (item != null)).forEachOrdered((item) -> {
                crap.add(item);
            });
        }
        if (craftableItemStacks.isEmpty()) {
            RARITYMAPPING.put("boss", RecipeScrambleMod.cc.bossOdds.get());
            RARITYMAPPING.put("hostile", RecipeScrambleMod.cc.hostileOdds.get());
            RARITYMAPPING.put("friendly", RecipeScrambleMod.cc.friendlyOdds.get());
            List<Item> craftableItems = new ArrayList<>();
            List<Item> allItems = new ArrayList<>();
            List<Item> uncraftableItems = new ArrayList<>();
            
            // allItems keeps the registry items that are not BlockItems, in registry order.
            ForgeRegistries.ITEMS.getValues().stream().filter((item) -> !(item instanceof BlockItem)).forEachOrdered((item) -> {
                allItems.add(item);
            });
            
            // Only ICraftingRecipe outputs count, AnvilRecipe ones excluded, and empty or
            // BlockItem outputs are skipped. An item made by several recipes is added once per
            // recipe.
            RecipeScrambleUtils.originals.stream().filter((r) -> (r instanceof ICraftingRecipe) && !(r instanceof AnvilRecipe)).map((r) -> r.func_77571_b()).filter((ItemStack is) -> (!(is == null || is.func_190926_b() || is.func_77973_b() instanceof BlockItem))).forEachOrdered((ItemStack is) -> {
                craftableItems.add(is.func_77973_b());
            });

            // List.remove drops only the first occurrence, so for each block one copy of its
            // func_199767_j item leaves each list.
            ForgeRegistries.BLOCKS.getValues().forEach((Block block) -> {
                allItems.remove(block.func_199767_j());
                craftableItems.remove(block.func_199767_j());
            });
            
            // removeAll drops every occurrence, so an item made by any crafting recipe is excluded
            // from the uncraftable list.
            uncraftableItems.addAll(allItems);
            uncraftableItems.removeAll(craftableItems);

            // skipBlocks is true for these three, so BlockItems and variants whose toString
            // contains "tile." are left out.
            allItemStacks = cleanUpItems(allItems, true);
            craftableItemStacks = cleanUpItems(craftableItems, true);
            uncraftableItemStacks = cleanUpItems(uncraftableItems, true);
            
            // Gathers every stack of Items.field_151134_bR from allItemStacks, creative variants
            // included; blockBreakEvent draws bookshelf drops from it.
            for (ItemStack is : allItemStacks) {
                if (is.func_77973_b() == Items.field_151134_bR) {
                    enchantmentBooks.add(is);
                }
            }
            // Hostile and friendly drops share the one craftable list; bosses drop uncraftable items.
            DROPMAPPING.put("boss", uncraftableItemStacks);
            DROPMAPPING.put("hostile", craftableItemStacks);
            DROPMAPPING.put("friendly", craftableItemStacks);
            
            // One pass over the crafting recipes. A recipe qualifies when every ingredient is
            // empty or has a first matching stack whose item, or that item's func_199767_j, is in
            // crap; only stacks[0] is checked. Items found here join crap after the loop, so the
            // pass does not chain. Example: with X configured, a recipe X+X to Y makes Y crap, but
            // a recipe Y to Z does not make Z crap.
            Set<Item> temp = new HashSet<>();
            for (IRecipe<?> r : RecipeScrambleUtils.originals) {
                if (r instanceof ICraftingRecipe) {
                    boolean flag = true;
                    for (Ingredient i : r.func_192400_c()) {
                        ItemStack[] stacks = i.func_193365_a();
                        if (stacks == null || stacks.length == 0 || stacks[0].func_190926_b() || crap.contains(stacks[0].func_77973_b()) || crap.contains(stacks[0].func_77973_b().func_199767_j())) {

                        } else {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        ItemStack output = r.func_77571_b().func_77946_l();
                        if (!output.func_190926_b()) {
                            output.func_190920_e(1);
                            temp.add(output.func_77973_b());
                        }
                    }
                }
            }
            crap.addAll(temp);
            // crapItemStacks is built only from temp, so configured items are in crap but not
            // among the stacks that rain and shuffleItem hand out; if no recipe qualifies it stays
            // empty. skipBlocks is false here, so block outputs found by the loop stay in.
            crapItemStacks = EventHandler.cleanUpItems(temp, false);
        }
    }
    
    /**
     * Stacks for every non-block item, creative variants included; filled by
     * populateCraftableItems.
     */
    public static List<ItemStack> allItemStacks = new ArrayList<>();
    
    /**
     * Random pool for rain drops and hopper swaps; see populateCraftableItems for what goes in.
     */
    public static List<ItemStack> crapItemStacks = new ArrayList<>();
    public static List<ItemStack> enchantmentBooks = new ArrayList<>();
    /**
     * Ticks left on a random enchant scroll per player key. playerUpdateEvent counts it down and
     * removes the entry once it goes below 0; no entries are added in this class.
     */
    public static Map<String, Integer> randomenchantMap = new HashMap<>();
    /**
     * Same countdown for block walk; while an entry exists, playerUpdateEvent may set random
     * blocks under a moving player.
     */
    public static Map<String, Integer> blockWalkMap = new HashMap<>();
    /**
     * Keys "boss", "hostile" and "friendly", each mapped to the list livingDropsEvent draws from;
     * filled alongside RARITYMAPPING in populateCraftableItems.
     */
    static Map<String, List<ItemStack>> DROPMAPPING = new HashMap<>();
    
    /**
     * Turns items into stacks. Each item gives one plain stack, then, when getCreativeTabs() is
     * not null, every variant that func_150895_a lists for the non-null groups in
     * ItemGroup.field_78032_a, skipping any equal to a stack already in ret. AirItem is skipped,
     * and with skipBlocks BlockItems and stacks whose toString contains "tile." are skipped too. A
     * Throwable for one item is swallowed, keeping whatever that item added before it. Duplicate
     * input items give duplicate plain stacks.
     */
    public static List<ItemStack> cleanUpItems(Collection<Item> list, boolean skipBlocks) {
        List<ItemStack> ret = new ArrayList<>();
        Iterator<Item> it = list.iterator();
        while (it.hasNext()) {
            try {
                Item item = it.next();
                if (item instanceof AirItem) {

                } else if (skipBlocks && item instanceof BlockItem) {

                } else {
                    // Variants from every group are gathered before any is added, so the plain
                    // stack always comes first for its item.
                    Set<ItemStack> all = new HashSet<>();
                    if (item.getCreativeTabs() != null) {
                        for (ItemGroup tab : ItemGroup.field_78032_a) {
                            if (tab == null) {
                                //NOOP
                            } else {
                                NonNullList<ItemStack> temp = NonNullList.func_191196_a();
                                item.func_150895_a(tab, temp);
                                all.addAll(temp);
                            }
                        }
                    }
                    ret.add(new ItemStack(item));
                    for (ItemStack is : all) {
                        boolean flag = false;
                        for (ItemStack added : ret) {
                            if (is.equals(added)) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {

                        } else {
                            if (skipBlocks && is.toString().contains("tile.")) {
                            } else {
                                ret.add(is);
                            }
                        }
                    }
                }
            } catch (Throwable ex) {
            }
        }
        return ret;
    }
    
    /**
     * Placed before each format code in the announcement strings, as in specialCharacter + "6".
     */
    static char specialCharacter = 167;
    /**
     * The time last announced for each timer: whole seconds for the loot party, minutes for the
     * dupe party and default recipes.
     */
    static long lastLootPartySeconds = 0;
    static long lastDupePartyMinutes = 0;
    static long lastDefaultRecipesMinutes = 0;
    static int skipTicks = 0;
    /**
     * Each is null while its bar is not shown.
     */
    static ServerBossInfo lootPartyBar = null;
    static ServerBossInfo dupePartyBar = null;
    static ServerBossInfo defaultRecipesBar = null;
    static List<BossInfo.Color> colormap = new ArrayList<>();
    
    /**
     * Indices into the arrays returned by the get...Time methods.
     */
    public static final int MINUTES = 0;
    public static final int SECONDS = 1;
    public static final int REMAINING = 2;
    
    /**
     * Loot party time is wall-clock milliseconds and ends 600 × 1000 ms after
     * CommandLootParty.lootParty. Example: 90500 ms left gives 90.5 s, so MINUTES is 1 and SECONDS
     * 30. Past the end REMAINING is negative and so are the parts: 1500 ms over gives MINUTES -1
     * and SECONDS -2.
     */
    public static long[] getRemainingLootPartyTime() {
        long[] ret = new long[3];
        ret[REMAINING] = (600 * 1000 + CommandLootParty.lootParty) - System.currentTimeMillis();
        ret[MINUTES] = (int) Math.floor(ret[REMAINING] / 1000.0 / 60.0);
        ret[SECONDS] = ((int) Math.floor(ret[REMAINING] / 1000.0) % 60);
        return ret;
    }
    
    /**
     * When func_201670_d is false, each block a fluid places has a 1 in 8 chance of being swapped
     * for a random craftable state. The block list is built before the roll, unlike in
     * cropGrowEvent.
     */
    @SubscribeEvent
    public void onFluidPlaceBlockEvent(BlockEvent.FluidPlaceBlockEvent event) {
        if (event.getWorld().func_201670_d()) {
            //NOOP
        } else {
            EventHandler.populateCraftableBlocks();
            if (Math.random() < 0.125) {
                event.setNewState(EventHandler.craftableBlockStates.get((int)(EventHandler.craftableBlockStates.size()*Math.random())));
            }
        }
    }
    
    /**
     * While dupePartyTime is above 0, a non-player LivingEntity killed with damage type "player"
     * is followed by two copies of itself. Each copy comes from the class's public (EntityType,
     * World) constructor. It loads the dead entity's saved tag with "UUID" removed and "Health"
     * set from func_110138_aP, gets field_70128_L set false, and is moved to the dead entity's
     * coordinates. A class without that constructor throws NoSuchMethodException, which is
     * printed.
     */
    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (event.getSource().field_76373_n.equals("player") && !event.getEntity().field_70170_p.field_72995_K) {
            if (event.getEntity() instanceof LivingEntity && !(event.getEntity() instanceof PlayerEntity) && dupePartyTime > 0) {
                Class clazz = event.getEntity().getClass();
                try {
                    CompoundNBT comp = event.getEntityLiving().func_189511_e(new CompoundNBT());
                    // The same comp feeds both copies, so they start from identical data.
                    comp.func_82580_o("UUID");
                    comp.func_74776_a("Health", event.getEntityLiving().func_110138_aP());
                    LivingEntity newEntity = (LivingEntity) clazz.getConstructor(EntityType.class, World.class).newInstance(event.getEntity().func_200600_R(), event.getEntity().field_70170_p);
                    newEntity.func_70020_e(comp);
                    newEntity.field_70128_L = false;
                    newEntity.func_70107_b(event.getEntityLiving().func_226277_ct_(), event.getEntityLiving().func_226278_cu_(), event.getEntityLiving().func_226281_cx_());
                    newEntity.func_70606_j(newEntity.func_110143_aJ());
                    event.getEntity().field_70170_p.func_217376_c(newEntity);
                    newEntity = (LivingEntity) clazz.getConstructor(EntityType.class, World.class).newInstance(event.getEntity().func_200600_R(), event.getEntity().field_70170_p);
                    newEntity.func_70020_e(comp);
                    newEntity.field_70128_L = false;
                    newEntity.func_70107_b(event.getEntityLiving().func_226277_ct_(), event.getEntityLiving().func_226278_cu_(), event.getEntityLiving().func_226281_cx_());
                    newEntity.func_70606_j(newEntity.func_110143_aJ());
                    event.getEntity().field_70170_p.func_217376_c(newEntity);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Drop chance per category, copied from config by populateCraftableItems. It must be read only
     * after that call, since a missing key would unbox null.
     */
    static Map<String, Double> RARITYMAPPING = new HashMap<>();
    
    /**
     * Picks a category: func_184222_aU false means "boss", otherwise a MonsterEntity means
     * "hostile" and anything else "friendly". A running loot party doubles the chance, so
     * hostileOdds 0.3 becomes 0.6, and any value of 0.5 or more always passes. The picked stack is
     * both spawned into the world and added to the drops list.
     */
    @SubscribeEvent
    public void livingDropsEvent(LivingDropsEvent evt) {
        double rarity;
        List<ItemStack> loot;
        populateCraftableItems();
        if (!evt.getEntityLiving().func_184222_aU()) {
            rarity = RARITYMAPPING.get("boss");
            loot = DROPMAPPING.get("boss");
        } else {
            if (evt.getEntityLiving() instanceof MonsterEntity) {
                rarity = RARITYMAPPING.get("hostile");
                loot = DROPMAPPING.get("hostile");
            } else {
                rarity = RARITYMAPPING.get("friendly");
                loot = DROPMAPPING.get("friendly");
            }
        }

        if (CommandLootParty.lootPartyRunning) {
            rarity *= 2;
        }
        if (Math.random() < rarity) {
            ItemEntity e = new ItemEntity(evt.getEntity().field_70170_p, evt.getEntity().func_226277_ct_(), evt.getEntity().func_226278_cu_(), evt.getEntity().func_226281_cx_(), loot.get((int) (loot.size() * Math.random())).func_77946_l());
            evt.getEntity().field_70170_p.func_217376_c(e);
            evt.getDrops().add(e);
        }
    }
    
    /**
     * Handles the three timers in order: loot party, default recipes, dupe party. Each active
     * timer gets a lazily created bar whose title and progress are refreshed, missing players are
     * attached, an UPDATE_PROPERTIES packet goes to everyone, and a countdown message is sent. An
     * inactive timer that still has a bar sends REMOVE, detaches players and drops the bar. With
     * minutesOnly true, messages go out only on whole minutes; with false, every call sends the
     * full minutes-and-seconds text.
     */
    public static void sendRemainingTimeUpdate(boolean minutesOnly, MinecraftServer server) {
        if (colormap.isEmpty()) {
            colormap.addAll(Arrays.asList(BossInfo.Color.values()));
        }
        long[] timeleft = EventHandler.getRemainingLootPartyTime();
        if (CommandLootParty.lootPartyRunning) {

            if (lootPartyBar == null) {
                lootPartyBar = new ServerBossInfo(new StringTextComponent("Loot Party: " + timeleft[MINUTES] + " minutes, " + timeleft[SECONDS] + " seconds."), BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS);
            }
            lootPartyBar.func_186739_a(new StringTextComponent("Loot Party: " + timeleft[MINUTES] + " minutes, " + timeleft[SECONDS] + " seconds."));
            // Progress is seconds left over 600, capped at 1: 5 minutes and 0 seconds give 300/600
            // = 0.5.
            long time = timeleft[MINUTES] * 60 + timeleft[SECONDS];
            lootPartyBar.func_186735_a(Math.min(1, time / 600f));
            for (ServerPlayerEntity p : server.func_184103_al().func_181057_v()) {
                if (!lootPartyBar.func_186757_c().contains(p)) {
                    lootPartyBar.func_186760_a(p);
                }
            }
            SUpdateBossInfoPacket packet = new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.UPDATE_PROPERTIES, lootPartyBar);
            server.func_184103_al().func_148540_a(packet);
            
            if (minutesOnly) {
                // SECONDS is already reduced mod 60, so this holds only while SECONDS is 0.
                // lastLootPartySeconds stores whole seconds remaining, so each minute mark is
                // announced once even though this runs every tick.
                if (timeleft[SECONDS] % 60 == 0 && lastLootPartySeconds != (int) (timeleft[REMAINING] / 1000)) {
                    lastLootPartySeconds = (int) (timeleft[REMAINING] / 1000);
                    for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                        spe.func_145747_a(new StringTextComponent(specialCharacter + "6" + timeleft[MINUTES] + " minutes remaining on loot party!"), spe.func_110124_au());
                    }
                }
            } else {
                for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                    spe.func_145747_a(new StringTextComponent(specialCharacter + "6" + timeleft[MINUTES] + " minutes, " + timeleft[SECONDS] + " seconds remaining on loot party!"), spe.func_110124_au());
                }
            }
            // The end is noticed only once REMAINING is negative; clearing lootPartyRunning sends
            // the next call into the removal branch.
            if (timeleft[REMAINING] < 0) {
                CommandLootParty.lootPartyRunning = false;
                for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                    spe.func_145747_a(new StringTextComponent(specialCharacter + "6" + specialCharacter + "lLOOT PARTY HAS ENDED!!!"), spe.func_110124_au());
                }
            }
        } else {
            if (lootPartyBar == null) {

            } else {
                // The REMOVE packet goes to all players and each is detached from the bar. The bar
                // is then reset, so a later party builds a new one.
                SUpdateBossInfoPacket packet = new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.REMOVE, lootPartyBar);
                server.func_184103_al().func_148540_a(packet);
                for (ServerPlayerEntity p : server.func_184103_al().func_181057_v()) {
                    lootPartyBar.func_186761_b(p);
                }
                lootPartyBar = null;
            }
        }
        
        
        
        // timeleft is read before tickTimer runs, so the title shows the value from before this
        // call's tick.
        timeleft = EventHandler.getRemainingDefaultTime();
        if (EventHandler.getDefaultrecipescrollTime() > 0) {
            // Only the timer at index 0 has tickTimer called on each pass.
            EventHandler.defaultrecipescrollTimes.get(0).tickTimer();
            if (defaultRecipesBar == null) {
                defaultRecipesBar = new ServerBossInfo(new StringTextComponent("Default Recipes: " + timeleft[MINUTES] + " minutes, " + timeleft[SECONDS] + " seconds."), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);
            }
            defaultRecipesBar.func_186739_a(new StringTextComponent("Default Recipes: " + timeleft[MINUTES] + " minutes, " + timeleft[SECONDS] + " seconds."));
            // Progress is the remaining share of the summed total, capped at 1.
            defaultRecipesBar.func_186735_a((float)Math.min(1, EventHandler.getDefaultTimePercent()));
            for (ServerPlayerEntity p : server.func_184103_al().func_181057_v()) {
                if (!defaultRecipesBar.func_186757_c().contains(p)) {
                    defaultRecipesBar.func_186760_a(p);
                }
            }
            SUpdateBossInfoPacket packet = new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.UPDATE_PROPERTIES, defaultRecipesBar);
            server.func_184103_al().func_148540_a(packet);

            // Checked again after the tick, so the end message goes out on the call where the sum
            // reaches 0, and the bar is removed on the following call.
            if (EventHandler.getDefaultrecipescrollTime() <= 0) {
                for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                    spe.func_145747_a(new StringTextComponent(specialCharacter + "6" + specialCharacter + "lDEFAULT RECIPES HAS ENDED!!!"), spe.func_110124_au());
                }
            } else {
                if (minutesOnly) {
                    // lastDefaultRecipesMinutes holds the last announced minute, so each minute is
                    // announced once and 0 minutes never is. It goes back to -1 when the bar is
                    // removed, so a later run can announce the same minute again.
                    if (timeleft[SECONDS] % 60 == 0 && timeleft[MINUTES] > 0 && lastDefaultRecipesMinutes != (int) (timeleft[MINUTES])) {
                        lastDefaultRecipesMinutes = (int) (timeleft[MINUTES]);
                        for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                            spe.func_145747_a(new StringTextComponent(specialCharacter + "6" + timeleft[MINUTES] + " minutes remaining on default recipes!"), spe.func_110124_au());
                        }
                    }
                } else {
                    for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                        spe.func_145747_a(new StringTextComponent(specialCharacter + "6" + timeleft[MINUTES] + " minutes, " + timeleft[SECONDS] + " seconds remaining on default recipes!"), spe.func_110124_au());
                    }
                }
            }
        } else {
            if (defaultRecipesBar == null) {

            } else {
                lastDefaultRecipesMinutes = -1;
                SUpdateBossInfoPacket packet = new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.REMOVE, defaultRecipesBar);
                server.func_184103_al().func_148540_a(packet);
                for (ServerPlayerEntity p : server.func_184103_al().func_181057_v()) {
                    defaultRecipesBar.func_186761_b(p);
                }
                defaultRecipesBar = null;
            }
        }

        // Read before the decrement, so the title shows one more than dupePartyTime holds after
        // this call.
        timeleft = EventHandler.getRemainingDupePartyTime();
        if (EventHandler.dupePartyTime > 0) {
            EventHandler.dupePartyTime--;
            if (dupePartyBar == null) {
                dupePartyBar = new ServerBossInfo(new StringTextComponent("Dupe Party: " + timeleft[MINUTES] + " minutes, " + timeleft[SECONDS] + " seconds."), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);
            }
            dupePartyBar.func_186739_a(new StringTextComponent("Dupe Party: " + timeleft[MINUTES] + " minutes, " + timeleft[SECONDS] + " seconds."));
            // MINUTES and SECONDS come from the count over 20, so 6000 gives 300 seconds and
            // progress 0.5; 12000 or more gives 1.
            long time = timeleft[MINUTES] * 60 + timeleft[SECONDS];
            dupePartyBar.func_186735_a(Math.min(1, time / 600f));
            
            for (ServerPlayerEntity p : server.func_184103_al().func_181057_v()) {
                if (!dupePartyBar.func_186757_c().contains(p)) {
                    dupePartyBar.func_186760_a(p);
                }
            }
            SUpdateBossInfoPacket packet = new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.UPDATE_PROPERTIES, dupePartyBar);
            server.func_184103_al().func_148540_a(packet);

            // The end message goes out on the call whose decrement takes the count to 0; the next
            // call finds 0 and removes the bar.
            if (EventHandler.dupePartyTime <= 0) {
                for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                    spe.func_145747_a(new StringTextComponent(specialCharacter + "6" + specialCharacter + "lDUPE PARTY HAS ENDED!!!"), spe.func_110124_au());
                }
            } else {
                if (minutesOnly) {
                    // lastDupePartyMinutes holds the last announced minute, so each minute mark is
                    // announced once.
                    if (timeleft[SECONDS] % 60 == 0 && lastDupePartyMinutes != (int) (timeleft[MINUTES])) {
                        lastDupePartyMinutes = (int) (timeleft[MINUTES]);
                        for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                            spe.func_145747_a(new StringTextComponent(specialCharacter + "6" + timeleft[MINUTES] + " minutes remaining on dupe party!"), spe.func_110124_au());
                        }
                    }
                } else {
                    for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                        spe.func_145747_a(new StringTextComponent(specialCharacter + "6" + timeleft[MINUTES] + " minutes, " + timeleft[SECONDS] + " seconds remaining on dupe party!"), spe.func_110124_au());
                    }
                }
            }
            if (timeleft[REMAINING] < 0) {

            }
        } else {
            if (dupePartyBar == null) {

            } else {
                SUpdateBossInfoPacket packet = new SUpdateBossInfoPacket(SUpdateBossInfoPacket.Operation.REMOVE, dupePartyBar);
                server.func_184103_al().func_148540_a(packet);
                for (ServerPlayerEntity spe : server.func_184103_al().func_181057_v()) {
                    dupePartyBar.func_186761_b(spe);
                }
                dupePartyBar = null;
            }
        }
    }
    
    /**
     * Loads recipes from the starting server and stores it in CommonProxy.server. doServerStuff
     * also subscribes to this event, and this class sets no order between the two.
     */
    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        RecipeScrambleUtils.loadRecipes(event.getServer());
        CommonProxy.server = event.getServer();
    }
    
    /**
     * Numeric id of the world's func_230315_m_ in the registry from
     * func_241828_r().func_230520_a_(). It keys hoppers and is written to hoppers.json, so saved
     * positions match their world only while these ids stay the same between runs.
     */
    public int getDimensionID(World world) {
        return world.func_241828_r().func_230520_a_().func_148757_b(world.func_230315_m_());
    }
    
    @SubscribeEvent
    public void blockToolInteractEvent(BlockEvent.BlockToolInteractEvent evt) {
        
    }
    
    /**
     * Potion stacks for the beehive interaction, filled on first use and kept per instance.
     */
    NonNullList<ItemStack> potions = NonNullList.func_191196_a();
    /**
     * Handles four kinds of broken block when func_201670_d is false. A MelonBlock rolls melonOdds
     * and drops a random craftable stack at a 0.5 offset from the position's coordinates.
     * GravelBlock and LeavesBlock queue a task through func_213165_a that scans ItemEntities in a
     * box reaching 1 around the position and may swap one. A block named minecraft:bookshelf rolls
     * bookshelfOdds for a stack from enchantmentBooks; get on an empty list would throw.
     */
    @SubscribeEvent
    public void blockBreakEvent(BlockEvent.BreakEvent evt) {
        if (!evt.getWorld().func_201670_d()) {
            if (evt.getState().func_177230_c() instanceof MelonBlock) {
                if (Math.random() < RecipeScrambleMod.cc.melonOdds.get()) {
                    populateCraftableItems();
                    ItemStack is = craftableItemStacks.get((int) (Math.random() * craftableItemStacks.size())).func_77946_l();
                    ItemEntity ie = new ItemEntity((World) evt.getWorld(), evt.getPos().func_177958_n() + 0.5, evt.getPos().func_177956_o() + 0.5, evt.getPos().func_177952_p() + 0.5, is);
                    evt.getWorld().func_217376_c(ie);
                }
            } else if (evt.getState().func_177230_c() instanceof GravelBlock) {
                populateCraftableItems();
                ((World) evt.getWorld()).func_73046_m().func_213165_a(() -> {
                    for (Entity e : evt.getWorld().func_217357_a(ItemEntity.class, new AxisAlignedBB(evt.getPos().func_177958_n() - 1, evt.getPos().func_177956_o() - 1, evt.getPos().func_177952_p() - 1, evt.getPos().func_177958_n() + 1, evt.getPos().func_177956_o() + 1, evt.getPos().func_177952_p() + 1))) {

                        ItemEntity ie = (ItemEntity) e;
                        // Only an entity holding Items.field_151145_ak with field_70173_aa at most
                        // 1 is considered. The break after it means at most one entity is rolled,
                        // whether or not the gravelOdds roll passed.
                        if (ie.func_92059_d().func_77973_b() == Items.field_151145_ak && ie.field_70173_aa <= 1) {
                            if (Math.random() < RecipeScrambleMod.cc.gravelOdds.get()) {
                                ie.func_92058_a(craftableItemStacks.get((int) (craftableItemStacks.size() * Math.random())).func_77946_l());
                            }
                            break;
                        }

                    }
                });
            } else if (evt.getState().func_177230_c() instanceof LeavesBlock) {
                populateCraftableItems();
                ((World) evt.getWorld()).func_73046_m().func_213165_a(() -> {
                    for (Entity e : evt.getWorld().func_217357_a(ItemEntity.class, new AxisAlignedBB(evt.getPos().func_177958_n() - 1, evt.getPos().func_177956_o() - 1, evt.getPos().func_177952_p() - 1, evt.getPos().func_177958_n() + 1, evt.getPos().func_177956_o() + 1, evt.getPos().func_177952_p() + 1))) {
                        ItemEntity ie = (ItemEntity) e;
                        boolean drop = false;
                        // Items.field_151055_y stacks and BlockItems whose block is a SaplingBlock
                        // both qualify; as with gravel, only the first qualifying entity is
                        // rolled, against sapplingOdds.
                        if (ie.func_92059_d().func_77973_b() == Items.field_151055_y) {
                            drop = true;
                        }
                        if (ie.func_92059_d().func_77973_b() instanceof BlockItem) {
                            BlockItem bi = (BlockItem) ie.func_92059_d().func_77973_b();
                            if (bi.func_179223_d() instanceof SaplingBlock) {
                                drop = true;
                            }
                        }
                        if (drop && ie.field_70173_aa <= 1) {
                            if (Math.random() < RecipeScrambleMod.cc.sapplingOdds.get()) {
                                ie.func_92058_a(craftableItemStacks.get((int) (craftableItemStacks.size() * Math.random())).func_77946_l());
                            }
                            break;
                        }
                    }
                });
            } else if (evt.getState().func_177230_c().getRegistryName().toString().equalsIgnoreCase("minecraft:bookshelf")) {
                populateCraftableItems();
                if (Math.random() < RecipeScrambleMod.cc.bookshelfOdds.get()) {
                    ItemEntity ie = new ItemEntity((World) evt.getWorld(), evt.getPos().func_177958_n() + 0.5, evt.getPos().func_177956_o() + 0.5, evt.getPos().func_177952_p() + 0.5, enchantmentBooks.get((int) (enchantmentBooks.size() * Math.random())).func_77946_l());
                    evt.getWorld().func_217376_c(ie);
                }
            }
        }
    }
    @SubscribeEvent
    public void rightClickBeehive(PlayerInteractEvent.RightClickBlock evt) {
        BlockState bs = evt.getWorld().func_180495_p(evt.getPos());
        // Applies when the hive's field_226873_c_ is 5 or more and the hand holds
        // Items.field_151069_bo. The event is cancelled on both sides. Only the server takes one
        // item from the stack in the hand used, gives a random stack from potions and sets the
        // property to 1.
        if (bs.func_177230_c() == Blocks.field_226905_ma_ && bs.func_177229_b(BeehiveBlock.field_226873_c_) >= 5) {
            ItemStack is = evt.getPlayer().func_184586_b(evt.getHand());
            if (is.func_77973_b() == Items.field_151069_bo) {
                evt.setCanceled(true);
                // Filled once per instance, on whichever side gets here first, with variants of
                // five items from every group. Variants listed by several groups appear more than
                // once and are picked more often.
                if (potions.isEmpty()) {
                    for (ItemGroup ig : ItemGroup.field_78032_a) {
                        Items.field_151069_bo.func_150895_a(ig, potions);
                        Items.field_151068_bn.func_150895_a(ig, potions);
                        Items.field_185155_bH.func_150895_a(ig, potions);
                        Items.field_226638_pX_.func_150895_a(ig, potions);
                        Items.field_151062_by.func_150895_a(ig, potions);
                    }
                }
                // Only the server changes the stack, the inventory and the hive; the client calls
                // func_184609_a instead.
                if (evt.getSide() == LogicalSide.SERVER) {
                    is.func_190920_e(is.func_190916_E() - 1);
                    evt.getPlayer().field_71071_by.func_70441_a(potions.get((int) (potions.size() * Math.random())).func_77946_l());
                    evt.getWorld().func_175656_a(evt.getPos(), bs.func_206870_a(BeehiveBlock.field_226873_c_, 1));
                } else {
                    evt.getPlayer().func_184609_a(evt.getHand());
                }
                // Queues the player so that the following RightClickItem is cancelled by
                // rightClickItemEvent.
                cancelnextthrow.add(evt.getPlayer());
            }
        }
    }
    /**
     * On the server, any player interaction with a Blocks.field_150438_bZ block while
     * scrambleHoppers is on records its position for worldTickEvent. Integer[] uses identity
     * equality, so the set alone would accept the same coordinates twice; the
     * MiscUtils.areArraysEqual scan stops that here.
     */
    @SubscribeEvent
    public void playerInteractEvent(PlayerInteractEvent evt) {
        if (evt.getSide() == LogicalSide.SERVER) {
            if (RecipeScrambleMod.cc.scrambleHoppers.get() && evt.getWorld().func_180495_p(evt.getPos()).func_177230_c() == Blocks.field_150438_bZ) {
                Integer[] pos = new Integer[] {evt.getPos().func_177958_n(), evt.getPos().func_177956_o(), evt.getPos().func_177952_p()};
                boolean add = true;
                if (hoppers.get(getDimensionID(evt.getWorld())) == null) {
                    hoppers.put(getDimensionID(evt.getWorld()), new HashSet<>());
                }
                for (Integer[] pos2 : hoppers.get(getDimensionID(evt.getWorld()))) {
                    if (MiscUtils.areArraysEqual(pos, pos2)) {
                        add = false;
                    }
                }
                if (add) {
                    hoppers.get(getDimensionID(evt.getWorld())).add(pos);
                }
            }
        }
    }
    /**
     * Gson configured by LootSerializers so it can read loot table JSON.
     */
    private static final Gson GSON_INSTANCE = LootSerializers.func_237388_c_().create();
    /**
     * Applies to tables whose name contains ":chest", ":structure" or ":dungeon" anywhere. The
     * inject JSON is read from the mod's resources on each call and parsed as a loot table named
     * recipescramble:inject/simple_dungeon. Its pool named "recipescramble" is then added to the
     * loading table. An IOException while reading is rethrown unchecked.
     */
    @SubscribeEvent
    public void lootTableLoadEvent(LootTableLoadEvent evt) {
        if (evt.getName().toString().contains(":chest") || evt.getName().toString().contains(":structure") || evt.getName().toString().contains(":dungeon")) {
            JsonElement je;
            try (InputStreamReader reader = new InputStreamReader(EventHandler.class.getResourceAsStream("/assets/recipescramble/loot_tables/inject/simple_dungeon.json"))) {
                je = GSON_INSTANCE.fromJson(reader, JsonElement.class);
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
            LootTable lt = ForgeHooks.loadLootTable(GSON_INSTANCE, new ResourceLocation("recipescramble:inject/simple_dungeon"), je, true, evt.getLootTableManager());
            evt.getTable().addPool(lt.getPool("recipescramble"));
        }
    }
    /**
     * Replaces the private "size" of the explosion with a uniform value in [0, 2 × size): 4.0
     * becomes anything from 0 up to 8. Any failure, such as reflection not finding the field, is
     * swallowed and leaves the explosion as it was.
     */
    @SubscribeEvent
    public void explosionEvent(ExplosionEvent evt) {
        try {
            Explosion exp = evt.getExplosion();
            float size = ReflectionUtils.getPrivateValue(Explosion.class, exp, "size");
            size *= 2;
            size = (float) (Math.random() * size);
            ReflectionUtils.setPrivateValue(Explosion.class, exp, "size", size);
        } catch (Throwable e) {

        }
    }
    /**
     * For each player update where field_72995_K is false, runs up to four steps in order: a rain
     * drop roll, the random enchant countdown, the block walk countdown with its placements, and
     * recipe unlocking with its packets.
     */
    @SubscribeEvent
    public void playerUpdateEvent(LivingEvent.LivingUpdateEvent evt) {
        if (evt.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) evt.getEntityLiving();
            if (!player.field_70170_p.field_72995_K) {
                double odds = RecipeScrambleMod.cc.rainfallOdds.get();
                // While func_72896_J holds and func_226660_f_ is true at the player's position,
                // one spot is picked in [-24, 24) from the player on x and z: Math.random() 0.1
                // gives -0.4 × 48 = -19.2, floored to -20. Its height comes from the chunk's
                // WORLD_SURFACE heightmap.
                if (!player.field_70170_p.field_72995_K && player.field_70170_p.func_72896_J() && player.field_70170_p.func_226660_f_(player.func_233580_cy_())) {
                    int x = player.func_233580_cy_().func_177958_n() + (int) Math.floor((Math.random() - 0.5) * 48);
                    int z = player.func_233580_cy_().func_177952_p() + (int) Math.floor((Math.random() - 0.5) * 48);
                    Chunk chunk = player.field_70170_p.func_175726_f(new BlockPos(x, player.func_233580_cy_().func_177956_o(), z));
                    BlockPos bp = new BlockPos(x, chunk.func_201576_a(Heightmap.Type.WORLD_SURFACE, x, z), z);
                    // The chance is rainfallOdds times func_76727_i of the spot's biome, with that
                    // factor capped at 1.
                    if (Math.random() < odds * Math.min(1, player.field_70170_p.func_226691_t_(bp).func_76727_i())) {
                        populateCraftableItems();
                        // Split: 10% keeps the scroll item; otherwise 10% of the rest picks a
                        // craftable stack and 90% a crap stack, giving 10%, 9% and 81%. The stack
                        // is spawned with 15 added to the spot's func_177956_o.
                        ItemStack won = new ItemStack(CommonProxy.itemScroll);
                        if (Math.random() > 0.1) {
                            if (Math.random() < 0.100) {
                                won = craftableItemStacks.get((int) (Math.floor(craftableItemStacks.size() * Math.random())));
                            } else {
                                won = crapItemStacks.get((int) (Math.floor(crapItemStacks.size() * Math.random())));
                            }

                        }
                        ItemEntity ei = new ItemEntity(player.field_70170_p, bp.func_177958_n(), bp.func_177956_o() + 15, bp.func_177952_p(), won.func_77946_l());
                        player.field_70170_p.func_217376_c(ei);
                    }
                }
                // Counts down once per update. The messages at 1800, 1200, 600 and 300 match their
                // 90, 60, 30 and 15 seconds if the count drops 20 times per second. The entry goes
                // once the count falls below 0, so a start value of N lasts N + 1 updates.
                if (randomenchantMap.containsKey(player.func_110124_au().toString())) {
                    String key = player.func_110124_au().toString();
                    int tick = randomenchantMap.get(key);
                    if (tick == 1800) {
                        player.func_145747_a(new StringTextComponent("90 seconds left on random enchant scroll."), player.func_110124_au());
                    } else if (tick == 1200) {
                        player.func_145747_a(new StringTextComponent("60 seconds left on random enchant scroll."), player.func_110124_au());
                    } else if (tick == 600) {
                        player.func_145747_a(new StringTextComponent("30 seconds left on random enchant scroll."), player.func_110124_au());
                    } else if (tick == 300) {
                        player.func_145747_a(new StringTextComponent("15 seconds left on random enchant scroll."), player.func_110124_au());
                    }
                    tick--;
                    randomenchantMap.put(key, tick);
                    if (tick < 0) {
                        player.func_145747_a(new StringTextComponent("Random enchant scroll has ended."), player.func_110124_au());
                        randomenchantMap.remove(player.func_110124_au().toString());
                    }
                }
                // Same countdown as above. The first update with no logged position compares the
                // position with itself, so nothing is placed until the player has moved.
                if (blockWalkMap.containsKey(player.func_110124_au().toString())) {
                    String key = player.func_110124_au().toString();
                    int tick = blockWalkMap.get(key);
                    if (tick == 1800) {
                        player.func_145747_a(new StringTextComponent("90 seconds left on Block walk."), player.func_110124_au());
                    } else if (tick == 1200) {
                        player.func_145747_a(new StringTextComponent("60 seconds left on Block walk."), player.func_110124_au());
                    } else if (tick == 600) {
                        player.func_145747_a(new StringTextComponent("30 seconds left on Block walk."), player.func_110124_au());
                    } else if (tick == 300) {
                        player.func_145747_a(new StringTextComponent("15 seconds left on Block walk."), player.func_110124_au());
                    }
                    tick--;
                    blockWalkMap.put(key, tick);
                    BlockPos last;
                    if (!loggedBlockWalk.containsKey(key)) {
                        last = player.func_233580_cy_();
                    } else {
                        last = loggedBlockWalk.get(key);
                    }
                    BlockPos current = player.func_233580_cy_();
                    loggedBlockWalk.put(key, current);
                    // A func_177951_i of at least 1.0 between the last and current positions
                    // counts as movement. A 0.334 chance then queues setting the chosen state at
                    // current.func_177977_b(), and failures inside the queued task are swallowed.
                    if (last.func_177951_i(current) >= 1.0) {
                        if (Math.random() < 0.334) {
                            populateCraftableBlocks();
                            BlockState newState = craftableBlockStates.get((int) Math.floor(Math.random() * craftableBlockStates.size()));
                            player.field_70170_p.func_73046_m().func_213165_a(() -> {
                                try {
                                    player.field_70170_p.func_175656_a(current.func_177977_b(), newState);
                                } catch (Throwable e) {
                                    
                                }
                            });
                        }
                    }
                    if (tick < 0) {
                        player.func_145747_a(new StringTextComponent("Block walk has ended."), player.func_110124_au());
                        blockWalkMap.remove(player.func_110124_au().toString());
                    }
                }
            }
            if (!player.field_70170_p.field_72995_K) {
                if (player.field_71071_by != null) {
                    // Recipe unlocking runs on every update for every player: the game rule packet
                    // is sent, each still locked recipe is tested, and the full locked and
                    // unlocked sets go to the proxy.
                    Map<ResourceLocation, IRecipe> recipes = RecipeScrambleUtils.getRecipes(player); //Get the recipes on the server

                    if (!player.field_70170_p.field_72995_K) {
                        NetworkUtils.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new PacketSyncGameRule(player.func_184102_h().func_200252_aR().func_223586_b(UNSCRAMBLE)));
                    }
                    if (!unlocked.containsKey(player.func_110124_au().toString())) {
                        unlocked.put(player.func_110124_au().toString(), new HashSet<>());
                    }
                    for (IRecipe<?> ir : recipes.values()) {
                        if (!(unlocked.get(player.func_110124_au().toString()).contains(ir.func_199560_c()))) {
                            boolean addRecipe = false;
                            if (RecipeScrambleMod.cc.giveRecipeAllItems.get()) {
                                addRecipe = true;
                                // Maps each claimed inventory stack to how many of its items are
                                // still free. A stack first claimed by an ingredient starts at its
                                // size minus one. Example: three ingredients accept the same item
                                // and the inventory has one stack of two. The first ingredient
                                // stores 1, the second takes it to 0, and the third finds no
                                // claimed stack with items left and no unclaimed stack, so the
                                // recipe stays locked. An ingredient with no matching stacks,
                                // such as a blank cell of a shaped grid, asks for no item and
                                // claims nothing.
                                Map<ItemStack, Integer> counts = new HashMap<>();
                                for (Ingredient ing : ir.func_192400_c()) {
                                    if (ing.func_193365_a().length == 0) continue;
                                    boolean found = false;
                                    for (Map.Entry<ItemStack, Integer> entry : counts.entrySet()) {
                                        if (ing.test(entry.getKey()) && entry.getValue() > 0) {
                                            entry.setValue(entry.getValue() - 1);
                                            found = true;
                                            break;
                                        }
                                    }
                                    // Stacks already in counts are skipped, so one stack is never
                                    // claimed as new twice. A claimed stack is reused only through
                                    // the loop above, and a new one is looked for only when no
                                    // claimed stack covered the ingredient.
                                    if (!found) for (ItemStack is : player.field_71071_by.field_70462_a) {
                                        if (counts.containsKey(is)) {
                                            
                                        } else {
                                            if (ing.test(is)) {
                                                counts.put(is, is.func_190916_E() - 1);
                                                found = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!found) {
                                        addRecipe = false;
                                        break;
                                    }
                                }
                            }
                            // giveRecipeHolding unlocks a recipe when any inventory stack has the
                            // same item as the recipe's output, whatever the count. It is tried
                            // only when the all-items check is off or failed.
                            if (!addRecipe) {
                                if (RecipeScrambleMod.cc.giveRecipeHolding.get()) {
                                    for (ItemStack is : player.field_71071_by.field_70462_a) {
                                        if (is.func_77973_b() == ir.func_77571_b().func_77973_b()) {
                                            addRecipe = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (addRecipe) {
                                unlocked.get(player.func_110124_au().toString()).add(ir.func_199560_c());
                            }
                        }
                    }

                    // Ids in unlocked that are not keys of recipes, such as item names from
                    // itemCraftedEvent, make recipes.get return null; null then goes into
                    // unlockedRecipes and the remove does nothing.
                    Set<IRecipe<?>> unlockedRecipes = new HashSet<>();
                    Set<IRecipe<?>> lockedRecipes = new HashSet(recipes.values());
                    for (ResourceLocation rl : unlocked.get(player.func_110124_au().toString())) {
                        unlockedRecipes.add(recipes.get(rl));
                        lockedRecipes.remove(recipes.get(rl));
                    }
                    
                    // lockRecipes runs before unlockRecipes, each given a fresh HashSet.
                    RecipeScrambleMod.proxy.lockRecipes(player, new HashSet(lockedRecipes));
                    RecipeScrambleMod.proxy.unlockRecipes(player, new HashSet(unlockedRecipes));

                    if (!player.field_70170_p.field_72995_K) {
                        List<String> unlockedStr = new ArrayList<>();
                        if (unlocked.get(player.func_110124_au().toString()).size() > 0) {
                            for (ResourceLocation rl : unlocked.get(player.func_110124_au().toString())) {
                                unlockedStr.add(rl.toString());
                            }
                            // Sends 19 ids per packet while more than 20 remain, then the rest in
                            // one packet: 45 ids go out as 19, 19 and 7.
                            while (unlockedStr.size() > 20) {
                                List<String> batch = unlockedStr.subList(0, 19);
                                NetworkUtils.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new PacketSyncUnlocked(batch));
                                unlockedStr.removeAll(batch);
                            }
                            if (unlockedStr.size() > 0) {
                                NetworkUtils.INSTANCE.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new PacketSyncUnlocked(unlockedStr));
                            }
                        }
                    }
                }
            }
        }
    }
    @SubscribeEvent
    public void advancementEvent(AdvancementEvent evt) {
        boolean keepCraftingTableAndWood = RecipeScrambleMod.cc.keepBasicRecipes.get();
        PlayerEntity player = evt.getPlayer();
        if (evt.getAdvancement().func_192067_g().toString().startsWith("minecraft:recipes")) {
            if (evt.getAdvancement().func_192073_f().containsKey("has_the_recipe")) {
                AdvancementRewards rewards = evt.getAdvancement().func_192072_d();
                List<IRecipe<?>> irs = new ArrayList<>();
                ResourceLocation[] recipes = ReflectionUtils.getPrivateValue(AdvancementRewards.class, rewards, "recipes");
                if (recipes != null) {
                    for (ResourceLocation rl : recipes) {
                        if (!keepCraftingTableAndWood) {
                            if (rl.toString().toLowerCase().contains("workbench")) {
                            }
                        }
                    }
                }
            }
        }
    }
    
    final Gson gson = new GsonBuilder().create();
    /**
     * Only the world returned for World.field_234918_g_, and only when func_201670_d is false,
     * loads data. The folder is the first File-typed declared field of DimensionSavedDataManager,
     * read from func_217481_x. If no such field exists or reading fails, the error is logged and
     * worldFolder stays null, so the file names below are treated as relative paths.
     */
    @SubscribeEvent
    public void worldLoad(WorldEvent.Load evt) {
        System.out.println("WorldEvent.Load");
        System.out.println(evt.getWorld());
        if (!evt.getWorld().func_201670_d() && evt.getWorld() == ((ServerWorld) evt.getWorld()).func_73046_m().func_71218_a(World.field_234918_g_)) {
            File worldFolder = null;
            File file;
            Field folderField = null;
            for (Field f : DimensionSavedDataManager.class.getDeclaredFields()) {
                f.setAccessible(true);
                if (f.getType() == File.class) {
                    folderField = f;
                    break;
                }
            }
            try {
                worldFolder = (File) folderField.get(((ServerWorld) evt.getWorld()).func_217481_x());
            } catch (Exception ex) {
                Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Resets unlocked to an empty map before unlocked.json is read, so unlocks held in
            // memory from an earlier server in the same process do not carry over.
            unlocked = new HashMap<>();
            file = new File(worldFolder, "unlocked.json");
            System.out.println("Loading unlocked...");
            if (file.exists()) {
                try (FileReader fr = new FileReader(file)) {
                    // Each value must be a list; only its JSON objects are read, each giving a
                    // ResourceLocation from its "namespace" and "path" entries, and other elements
                    // are skipped. A failure part way is logged, keeping the entries read before
                    // it.
                    Map map = gson.fromJson(fr, Map.class);
                    for (Iterator<Map.Entry<String, List>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry<String, List> entry = iterator.next();
                        unlocked.put(String.valueOf(entry.getKey()), new HashSet<>());
                        for (Object obj : entry.getValue()) {
                            if (obj instanceof Map) {
                                Map m = (Map) obj;
                                unlocked.get(String.valueOf(entry.getKey())).add(new ResourceLocation(String.valueOf(m.get("namespace")), String.valueOf(m.get("path"))));
                            }
                        }
                    }
                } catch (Exception ex) {
                    Logger.getLogger(EventHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            System.out.println("Finished!");
            // hoppers is not cleared first: keys absent from the file keep what was in memory, and
            // each key in the file replaces its set.
            file = new File(worldFolder, "hoppers.json");
            System.out.println("Loading Hoppers...");
            if (file.exists()) {
                try {
                    BufferedReader bos = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                    String lines = "";
                    String line = "";
                    while ((line = bos.readLine()) != null) {
                        lines += line.trim() + "\n";
                    }
                    bos.close();
                    Map map = gson.fromJson(lines, Map.class);
                    for (Iterator<Map.Entry<String, List>> iterator = map.entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry<String, List> entry = iterator.next();
                        // Keys are parsed as ints. Gson reads the numbers as doubles, so each
                        // coordinate goes through Double and is truncated: 12.0 becomes 12. Each
                        // inner list needs at least three elements.
                        int key = Integer.valueOf(String.valueOf(entry.getKey()));
                        hoppers.put(key, new HashSet<>());
                        List list = entry.getValue();
                        for (Object obj : list) {
                            List coords = (List) obj;
                            Integer[] val = new Integer[] {(int) Double.valueOf(String.valueOf(coords.get(0))).doubleValue(), (int) Double.valueOf(String.valueOf(coords.get(1))).doubleValue(), (int) Double.valueOf(String.valueOf(coords.get(2))).doubleValue()};
                            hoppers.get(key).add(val);
                        }
                    }
                    
                } catch (Exception ex) {
                    Logger.getLogger(EventHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
        // Outside the world check, so it prints for every loaded world.
        System.out.println("Finished!");
    }
    /**
     * Uses the same folder lookup as worldLoad. Both files are rewritten whole on each save of
     * that world, and a failure on one is logged without stopping the other.
     */
    @SubscribeEvent
    public void worldSave(WorldEvent.Save evt) {
        if (!evt.getWorld().func_201670_d() && evt.getWorld() == ((ServerWorld) evt.getWorld()).func_73046_m().func_71218_a(World.field_234918_g_)) {
            File worldFolder = null;
            File file;
            Field folderField = null;
            for (Field f : DimensionSavedDataManager.class.getDeclaredFields()) {
                f.setAccessible(true);
                if (f.getType() == File.class) {
                    folderField = f;
                    break;
                }
            }
            try {
                worldFolder = (File) folderField.get(((ServerWorld) evt.getWorld()).func_217481_x());
            } catch (Exception ex) {
                Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
            file = new File(worldFolder, "unlocked.json");
            String json = gson.toJson(unlocked);
            try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
                bw.write(json);
                bw.flush();
            } catch (IOException ex) {
                Logger.getLogger(EventHandler.class.getName()).log(Level.SEVERE, null, ex);
            }
            file = new File(worldFolder, "hoppers.json");
            String str = gson.toJson(hoppers);
            try (BufferedWriter bos = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)))) {
                bos.write(str);
                bos.flush();
            } catch (Exception ex) {
                Logger.getLogger(EventHandler.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
    @SubscribeEvent
    public void itemCraftedEvent(PlayerEvent.ItemCraftedEvent evt) {
        PlayerEntity player = evt.getPlayer();
        if (player != null) {
            String key = player.func_110124_au().toString();
            // A player's first craft seeds the set with the ids of RecipeScrambleUtils.FREERECIPES.
            // The crafted item's registry name then goes into the same set that holds recipe ids.
            if (!unlocked.containsKey(key)) {
                unlocked.put(key, new HashSet<>());
                RecipeScrambleUtils.FREERECIPES.forEach(r -> unlocked.get(key).add(r.func_199560_c()));
            }
            Item item = evt.getCrafting().func_77973_b();
            // This return comes after the set was created, so even this craft seeds the free
            // recipe ids.
            if (item == Items.field_190931_a) {
                return;
            }
            if (!unlocked.get(key).contains(item.getRegistryName())) {
                unlocked.get(key).add(item.getRegistryName());
            }
        }
    }
    /**
     * Keys "x:y:z:slot:stack" of slots shuffleItem has handled or filled. It holds at most 1024
     * and drops the oldest, so a slot can be rolled again once its key is evicted.
     */
    EvictingQueue<String> log = EvictingQueue.create(1024);
    /**
     * Hopper positions as {x, y, z} per getDimensionID value. The arrays compare by identity, and
     * placeBlockEvent adds without the scan used in playerInteractEvent.
     */
    Map<Integer, Set<Integer[]>> hoppers = new HashMap<>();
    BlockPos lastPlaced;
    /**
     * With scrambleHoppers on, each placed Blocks.field_150438_bZ that has a HopperTileEntity is
     * recorded under its world's id, and the set is created on first use.
     */
    @SubscribeEvent
    public void placeBlockEvent(BlockEvent.EntityPlaceEvent evt) {
        if (evt.getState().func_177230_c() == Blocks.field_150432_aD) {
            lastPlaced = evt.getPos();
        }
        if (RecipeScrambleMod.cc.scrambleHoppers.get() && evt.getPlacedBlock().func_177230_c() == Blocks.field_150438_bZ) {
            TileEntity te = evt.getWorld().func_175625_s(evt.getPos());
            if (te instanceof HopperTileEntity) {
                if (!hoppers.containsKey(getDimensionID(te.func_145831_w()))) {
                    hoppers.put(getDimensionID(te.func_145831_w()), new HashSet<>());
                }
                Integer[] pos = new Integer[3];
                pos[0] = evt.getPos().func_177958_n();
                pos[1] = evt.getPos().func_177956_o();
                pos[2] = evt.getPos().func_177952_p();
                hoppers.get(getDimensionID(te.func_145831_w())).add(pos);
            }
        }
    }
    
    /**
     * Cancels one right-click item event per entry queued by rightClickBeehive;
     * List.remove(Object) takes out a single match and reports whether it found one.
     */
    @SubscribeEvent
    public void rightClickItemEvent(PlayerInteractEvent.RightClickItem event) {
        if (cancelnextthrow.remove(event.getPlayer())) {
            event.setCanceled(true);
        }
    }
    /**
     * Cleared at the start of every world tick where field_72995_K is false, before any phase
     * check, so an entry not used by then is dropped.
     */
    List cancelnextthrow = new ArrayList<>();
    /**
     * cancelnextthrow is cleared for every such world and phase, but the rest runs only at START,
     * on the server, for type WORLD and for the world returned for World.field_234918_g_. That
     * world's tick drives sendRemainingTimeUpdate with minutesOnly true and the hopper scan, which
     * reads only the hoppers stored under that world's own id.
     */
    @SubscribeEvent
    public void worldTickEvent(TickEvent.WorldTickEvent event) {
        if (!event.world.field_72995_K) {
            this.cancelnextthrow.clear();
            if (event.phase == TickEvent.Phase.START) {
                if (event.side == LogicalSide.SERVER) {
                    if (event.type == TickEvent.Type.WORLD) {
                        if (event.world == ((ServerWorld) event.world).func_73046_m().func_71218_a(World.field_234918_g_)) {
                            EventHandler.sendRemainingTimeUpdate(true, event.world.func_73046_m());
                            if (RecipeScrambleMod.cc.scrambleHoppers.get()) {
                                // For each tracked hopper, teBelow is the block below it and teAbove
                                // the block above. An entry whose position no longer holds a
                                // HopperTileEntity is dropped here. This is the only place the set
                                // shrinks.
                                Set<Integer[]> worldHoppers = hoppers.get(getDimensionID(event.world));
                                if (worldHoppers == null || worldHoppers.size() <= 0) {

                                } else {
                                    Iterator<Integer[]> it = worldHoppers.iterator();
                                    while (it.hasNext()) {
                                        Integer[] pos = it.next();
                                        TileEntity te = event.world.func_175625_s(new BlockPos(pos[0], pos[1], pos[2]));
                                        TileEntity teBelow = event.world.func_175625_s(new BlockPos(pos[0], pos[1] - 1, pos[2]));
                                        TileEntity teAbove = event.world.func_175625_s(new BlockPos(pos[0], pos[1] + 1, pos[2]));
                                        if (te == null || !(te instanceof HopperTileEntity)) {
                                            it.remove();
                                        } else {
                                            // A hopper needs a block below with an item handler on
                                            // its UP side. If the block above also has one, each
                                            // non-empty stack below whose item is not in crap goes
                                            // to shuffleItem with the above handler as upper.
                                            // count tallies those calls, not swaps. When it stays
                                            // 0 and the hopper has a DOWN handler, the stacks
                                            // below go to shuffleItem again with the hopper's UP
                                            // handler as upper.
                                            if (teBelow != null) {
                                                LazyOptional lo = teBelow.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP);
                                                if (lo.isPresent()) {
                                                    int count = 0;
                                                    if (teAbove != null) {
                                                        lo = teAbove.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP);
                                                        if (lo.isPresent()) {
                                                            IItemHandler belowHandler = teBelow.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).resolve().get();
                                                            if (belowHandler == null) {

                                                            } else {
                                                                for (int i = 0; i < belowHandler.getSlots(); i++) {
                                                                    ItemStack is = belowHandler.getStackInSlot(i);
                                                                    if (is.func_190926_b() || crap.contains(is.func_77973_b())) {

                                                                    } else {
                                                                        count++;
                                                                        shuffleItem(is, teAbove.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).resolve().get(), teBelow.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).resolve().get(), pos, i);
                                                                    }
                                                                }
                                                            }
                                                            belowHandler = null;
                                                        }
                                                    }
                                                    if (count == 0) {
                                                        lo = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.DOWN);
                                                        if (lo.isPresent()) {
                                                            IItemHandler belowHandler = teBelow.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).resolve().get();
                                                            if (belowHandler == null) {

                                                            } else {
                                                                for (int i = 0; i < belowHandler.getSlots(); i++) {
                                                                    ItemStack is = belowHandler.getStackInSlot(i);
                                                                    if (is.func_190926_b() || crap.contains(is.func_77973_b())) {

                                                                    } else {
                                                                        shuffleItem(is, te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).resolve().get(), teBelow.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, Direction.UP).resolve().get(), pos, i);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Rolls a swap at most once per key: the key joins the log before the roll, and since it
     * contains is.toString(), a change to that string gives the slot a new roll. A 15% roll picks
     * a new stack, from craftableItemStacks with 35% chance and crapItemStacks otherwise, so 5.25%
     * and 9.75% overall. The new stack goes into the first slot of lower that takes it whole, else
     * the first such slot of upper.
     */
    public void shuffleItem(ItemStack is, IItemHandler upper, IItemHandler lower, Integer[] pos, Integer slot) {
        if (log.contains(pos[0] + ":" + pos[1] + ":" + pos[2] + ":" + slot + ":" + is.toString())) {
            
        } else {
            log.offer(pos[0] + ":" + pos[1] + ":" + pos[2] + ":" + slot + ":" + is.toString());
            if (0.15 > Math.random()) {
                populateCraftableItems();
                List<ItemStack> list = EventHandler.crapItemStacks;
                if (0.35 > Math.random()) {
                    list = EventHandler.craftableItemStacks;
                }
                
                // Index in 0 to size-1 by the same truncation as getRandomSword; an empty pool
                // makes get throw.
                ItemStack newIs = list.get((int)(((float)list.size())*Math.random())).func_77946_l();
                
                int validSlot = -1;
                // Each slot of lower is tried with a simulated insert. The real insert happens only
                // where the simulation leaves nothing over. upper is tried the same way only if no
                // slot of lower took the item.
                for (int j = 0; j < lower.getSlots(); j++) {
                    if (lower.isItemValid(j, newIs)) {
                        ItemStack rest = lower.insertItem(j, newIs.func_77946_l(), true);
                        if (rest.func_190926_b()) {
                            validSlot = j;
                            lower.insertItem(j, newIs.func_77946_l(), false);
                            // The inventory passed as lower is the one a block below the hopper,
                            // hence the lowered y in this log key.
                            log.offer(pos[0] + ":" + (pos[1] - 1) + ":" + pos[2] + ":" + j + ":" + newIs.toString());
                            break;
                        }
                    }
                }
                if (validSlot == -1) {
                    for (int j = 0; j < upper.getSlots(); j++) {
                        if (upper.isItemValid(j, newIs)) {
                            ItemStack rest = upper.insertItem(j, newIs.func_77946_l(), true);
                            if (rest.func_190926_b()) {
                                validSlot = j;
                                upper.insertItem(j, newIs.func_77946_l(), false);
                                log.offer(pos[0] + ":" + pos[1] + ":" + pos[2] + ":" + j + ":" + newIs.toString());
                                break;
                            }
                        }
                    }
                }
                // The source stack loses nothing unless the replacement found a slot. Its rest then
                // moves to upper's slot of the same index; what does not fit stays in the source.
                if (validSlot != -1) {
                    try {
                        // One item leaves the source first; is then refers to func_77946_l of the
                        // reduced stack while source keeps the original.
                        is.func_190920_e(is.func_190916_E() - 1);
                        ItemStack source = is;
                        is = is.func_77946_l();
                        ItemStack rest = upper.insertItem(slot, newIs.func_77946_l(), true);
                        if (rest.func_190926_b()) {
                            source.func_190920_e(upper.insertItem(slot, is, false).func_190916_E());
                        }
                    } catch (Throwable e) {

                    }
                }
            }
        }
    }

    /**
     * Right-clicking with an AxeItem on a block whose registry name contains "_log" but not
     * "stripped" has a 10% chance to queue, through func_213165_a, replacing that block with a
     * random craftable state. The event is not cancelled.
     */
    @SubscribeEvent
    public void rightClick(PlayerInteractEvent.RightClickBlock evt) {
        if (!evt.getWorld().field_72995_K && evt.getPlayer().func_184586_b(evt.getHand()).func_77973_b() instanceof AxeItem) {
            BlockPos bp = evt.getPos();
            BlockState ibs = evt.getPlayer().field_70170_p.func_180495_p(bp);
            if (ibs.func_177230_c().getRegistryName().toString().contains("_log") && !ibs.func_177230_c().getRegistryName().toString().contains("stripped")) {
                EventHandler.populateCraftableBlocks();
                if (Math.random() < 0.1) {
                    ((ServerPlayerEntity) evt.getPlayer()).func_184102_h().func_213165_a(() -> evt.getPlayer().field_70170_p.func_175656_a(bp, EventHandler.craftableBlockStates.get((int) (EventHandler.craftableBlockStates.size() * Math.random()))));
                }
            }
        }
    }
    /**
     * Acts only when bonemeal targets a GrassBlock: eight tries, each with a 10% chance, so 0.8
     * expected placements. A try picks x and z in [-3, 3) from the block and y one above it.
     */
    @SubscribeEvent
    public void bonemealEvent(BonemealEvent evt) {
        if (!evt.getWorld().field_72995_K) {
            BlockPos bp = evt.getPos();
            BlockState ibs = evt.getPlayer().field_70170_p.func_180495_p(bp);
            EventHandler.populateCraftableBlocks();
            if (ibs.func_177230_c() instanceof GrassBlock) {
                for (int i = 0; i < 8; i++) {
                    if (Math.random() < 0.10) {
                        BlockPos pick = new BlockPos(bp.func_177958_n() + (Math.random() * 6) - 3, bp.func_177956_o() + 1, bp.func_177952_p() + (Math.random() * 6) - 3);
                        // An occupied spot moves: if func_175623_d fails it goes up one, and if
                        // that also fails, down two. With the grass at y 64, it tries 65, then 66,
                        // then 64. A placement needs func_175623_d true at the final spot and a
                        // GrassBlock under it.
                        if (evt.getPlayer().field_70170_p.func_175623_d(pick)) {

                        } else {
                            pick = new BlockPos(pick.func_177958_n(), pick.func_177956_o() + 1, pick.func_177952_p());
                        }
                        if (evt.getPlayer().field_70170_p.func_175623_d(pick)) {

                        } else {
                            pick = new BlockPos(pick.func_177958_n(), pick.func_177956_o() - 2, pick.func_177952_p());
                        }
                        if (evt.getPlayer().field_70170_p.func_175623_d(pick)) {
                            BlockPos below = new BlockPos(pick.func_177958_n(), pick.func_177956_o() - 1, pick.func_177952_p());
                            BlockState belowState = evt.getPlayer().field_70170_p.func_180495_p(below);
                            final BlockPos target = pick;
                            if (belowState.func_177230_c() instanceof GrassBlock) {
                                BlockState newState = EventHandler.craftableBlockStates.get((int) (EventHandler.craftableBlockStates.size() * Math.random()));
                                ((ServerPlayerEntity) evt.getPlayer()).func_184102_h().func_213165_a(() -> evt.getPlayer().field_70170_p.func_175656_a(target, newState));
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Registers CommandLootParty and CommandMaskItem with the dispatcher from
     * func_195571_aL().func_197054_a().
     */
    @SubscribeEvent
    public void doServerStuff(FMLServerStartingEvent event) {
        new CommandLootParty().register(event.getServer().func_195571_aL().func_197054_a());
        new CommandMaskItem().register(event.getServer().func_195571_aL().func_197054_a());
    }
}
