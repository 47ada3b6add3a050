/*
 * Tracks which recipes each player has earned and keeps that player's recipe book in step with
 * them. The map unlocked, keyed by UUID string, is filled from unlocked.json on world load. It
 * grows on player updates whose inventory passes the config checks, and a recipe advancement locks
 * any of its recipe ids not yet in it. It is written back to the same file on world save. Recipe
 * data is loaded into RecipeScrambleUtils when the server starts and read from there for each
 * player.
 */
package com.calvetia.recipescramble;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvetia.recipescramble.utils.RecipeScrambleUtils;
import com.calvetia.recipescramble.utils.ReflectionUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;

public class EventHandler {

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
        // Hands the starting server to RecipeScrambleUtils.loadRecipes; the handlers below read
        // recipes only through RecipeScrambleUtils.getRecipes.
        RecipeScrambleUtils.loadRecipes(event.getServer());
    }

    // Unlocked recipe ids per player UUID
    Map<String, Set<ResourceLocation>> unlocked = new HashMap<>();

    @SubscribeEvent
    public void playerUpdateEvent(LivingEvent.LivingUpdateEvent evt) {
        // Fires for every living entity, and only players go on. The method also needs
        // field_71071_by to be set and field_72995_K to be false, since its end casts the player
        // to ServerPlayerEntity.
        if (evt.getEntityLiving() instanceof PlayerEntity) {
            PlayerEntity player = (PlayerEntity) evt.getEntityLiving();
            if (player.field_71071_by != null) {
                if (!player.field_70170_p.field_72995_K) {
                    // Maps recipe id to recipe for this player; both the unlock scan and the book
                    // sync below go over it.
                    Map<ResourceLocation, IRecipe> recipes = RecipeScrambleUtils.getRecipes(player);
                    // A UUID seen for the first time gets an empty set, so the get calls below
                    // never return null.
                    if(!unlocked.containsKey(player.func_110124_au().toString())) unlocked.put(player.func_110124_au().toString(), new HashSet<>());
                        // Ids already in the set are skipped, so the inventory checks run only for
                        // recipes not yet earned; nothing is ever removed from the set here.
                        for(IRecipe ir : recipes.values()){
                            if(!unlocked.get(player.func_110124_au().toString()).contains(ir.func_199560_c())){
                                boolean addRecipe = false;
                                // Each ingredient claims one item, first from a stack already in
                                // counts with a remainder above zero, otherwise from a new stack
                                // that tests true. Example: ingredients [plank, plank] and one
                                // stack of 2 planks. The first ingredient stores the stack at 1,
                                // and the second finds it in counts and lowers it to 0, so the
                                // recipe unlocks. With a stack of 1, the second ingredient finds 0
                                // and cannot take the stack again, so the check fails.
                                if(RecipeScrambleMod.cc.giveRecipeAllItems.get()){
                                    addRecipe = true;
                                    // remaining count per inventory stack already matched to an ingredient
                                    Map<ItemStack,Integer> counts = new HashMap<>();
                                    for(Ingredient ing : ir.func_192400_c()){
                                        boolean found = false;
                                        for(Map.Entry<ItemStack,Integer> entry : counts.entrySet()){
                                            if(ing.test(entry.getKey())){
                                                if(entry.getValue()>0){
                                                    entry.setValue(entry.getValue()-1);
                                                    found = true;
                                                    break;
                                                }
                                            }
                                        }
                                        // A stack joins counts with one item already taken, so a
                                        // stack of 1 is stored as 0 and cannot serve another
                                        // ingredient. A new stack is looked for only when no
                                        // claimed stack covered the ingredient.
                                        if(!found) for(ItemStack is : player.field_71071_by.field_70462_a){
                                            if(!counts.containsKey(is) && ing.test(is)){
                                                counts.put(is, is.func_190916_E()-1);
                                                found = true;
                                                break;
                                            }
                                        }
                                        // One uncovered ingredient rejects the recipe at once,
                                        // while an empty ingredient list leaves addRecipe true.
                                        if(!found){
                                            addRecipe=false;
                                            break;
                                        }
                                    }                                    
                                }
                                // Any stack in field_70462_a whose item is the same instance as
                                // the output's item unlocks the recipe, whatever its count.
                                if(!addRecipe && RecipeScrambleMod.cc.giveRecipeHolding.get()){
                                    for (ItemStack is : player.field_71071_by.field_70462_a) {
                                        if (is.func_77973_b() == ir.func_77571_b().func_77973_b()) {
                                            addRecipe = true;
                                            break;
                                        }
                                    }
                                }
                                // The new id counts in this same update, because the sync below
                                // reads the set after this loop.
                                if(addRecipe){
                                    unlocked.get(player.func_110124_au().toString()).add(ir.func_199560_c());
                                }
                            }
                        }
                        
                        // The book is rebuilt on every update: every recipe starts out locked, and
                        // those whose ids are in the player's set move over to unlocked.
                        Set<IRecipe<?>> unlockedRecipes = new HashSet<>();
                        Set<IRecipe<?>> lockedRecipes = new HashSet<>(recipes.values());
                        for(ResourceLocation rl : unlocked.get(player.func_110124_au().toString())){
                            unlockedRecipes.add(recipes.get(rl));
                            // An id that is not in recipes gives null here, and removing null from
                            // lockedRecipes changes nothing.
                            lockedRecipes.remove(recipes.get(rl));
                        }                    
                        // An id with no current recipe adds null, which the book update would fail on.
                        unlockedRecipes.remove(null);
                        try{
                            // Locked recipes go to func_197925_b and unlocked ones to
                            // func_197926_a, on every update and for all recipes; anything thrown
                            // is caught and dropped.
                            if(((ServerPlayerEntity)player).func_192037_E()!=null){
                                ((ServerPlayerEntity) player).func_192037_E().func_197925_b(lockedRecipes, (ServerPlayerEntity) player);
                                ((ServerPlayerEntity) player).func_192037_E().func_197926_a(unlockedRecipes, (ServerPlayerEntity) player);
                            }
                        }catch(Throwable e){
                            
                        }
                }
            }
        }
    }

    @SubscribeEvent
    public void advancementEvent(AdvancementEvent evt) {
        boolean keepCraftingTableAndWood = false;
        PlayerEntity player = evt.getEntityPlayer();
        // Only advancements whose id starts with minecraft:recipes and that have a has_the_recipe
        // criterion are handled, and all others pass through untouched.
        if (evt.getAdvancement().func_192067_g().toString().startsWith("minecraft:recipes")) {
            if(evt.getAdvancement().func_192073_f().containsKey("has_the_recipe")){                
                AdvancementRewards rewards = evt.getAdvancement().func_192072_d();
                List<ResourceLocation> list = new ArrayList<>();
                // The reward ids are read by reflection from the private field recipes; a null
                // array leaves the list empty, but the event is still cancelled below.
                ResourceLocation[] recipes = (ResourceLocation[])ReflectionUtils.getPrivateValue(AdvancementRewards.class, rewards, "recipes");
                if(recipes!=null){
                    for (ResourceLocation rl : recipes) {
                        if(!keepCraftingTableAndWood){
                            // Ids containing workbench, in any case, are never locked. A player
                            // with no entry in unlocked locks nothing, since every add needs that
                            // player's UUID key.
                            if (!rl.toString().toLowerCase().contains("workbench")) {
                                if (unlocked.containsKey(player.func_110124_au().toString())) {
                                    if (!unlocked.get(player.func_110124_au().toString()).contains(rl)) {
                                        list.add(rl);
                                    }
                                }
                            }
                        }else{
                            if(unlocked.containsKey(player.func_110124_au().toString())){
                                if (!unlocked.get(player.func_110124_au().toString()).contains(rl)) {
                                    list.add(rl);
                                }
                            }
                        }
                    }
                }
                if (!list.isEmpty()) {
                    // The proxy set up in RecipeScrambleMod chooses between the server book path
                    // and the client book path.
                    RecipeScrambleMod.proxy.lockRecipes(player, list);
                }
                // The event is cancelled, when cancelable, whether or not anything was locked.
                if(evt.isCancelable()) evt.setCanceled(true);                
            }
        }
    }

    @SubscribeEvent
    public void worldLoad(WorldEvent.Load evt) {
        // Runs only when field_72995_K is false and func_186068_a() is 0; worldSave uses the same
        // test.
        if (!evt.getWorld().func_201672_e().field_72995_K && evt.getWorld().func_201675_m().func_186058_p().func_186068_a() == 0) {
            // The file sits in the directory given by func_75765_b, the same path that worldSave
            // writes.
            File file = new File(((ServerWorld) evt.getWorld().func_201672_e()).func_217485_w().func_75765_b(), "unlocked.json");
            if (file.exists()) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                try (FileReader fr = new FileReader(file)) {
                    // Gson reads into raw maps, so each id is rebuilt from an object with
                    // namespace and path keys, and entries that are not maps are skipped.
                    Map map = gson.fromJson(fr, Map.class);
                    for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()){
                        // A UUID in the file replaces any set already held for it, while UUIDs
                        // missing from the file keep theirs.
                        unlocked.put(String.valueOf(entry.getKey()), new HashSet<>());
                        for(Object obj : (Collection)entry.getValue()){
                            if(obj instanceof Map){
                                Map m = (Map)obj;
                                unlocked.get(String.valueOf(entry.getKey())).add(new ResourceLocation(String.valueOf(m.get("namespace")), String.valueOf(m.get("path"))));
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any failure is logged at SEVERE, and entries read before it stay in
                    // unlocked.
                    java.util.logging.Logger.getLogger(EventHandler.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    @SubscribeEvent
    public void worldSave(WorldEvent.Save evt) {
        if (!evt.getWorld().func_201672_e().field_72995_K && evt.getWorld().func_201675_m().func_186058_p().func_186068_a() == 0) {
            File file = new File(((ServerWorld) evt.getWorld().func_201672_e()).func_217485_w().func_75765_b(), "unlocked.json");
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // The whole map is written on each save and overwrites the file. A write failure is
            // logged and leaves the map in memory unchanged.
            String json = gson.toJson(unlocked);
            try (BufferedWriter bw = new BufferedWriter(new FileWriter(file))) {
                bw.write(json);
                bw.flush();
            } catch (IOException ex) {
                java.util.logging.Logger.getLogger(EventHandler.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

}
