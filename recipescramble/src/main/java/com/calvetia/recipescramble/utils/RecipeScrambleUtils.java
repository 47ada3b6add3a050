/*
 * Replaces the server's recipe set with a scrambled one in which each recipe of a supported kind
 * is paired with another of the same kind, and keeps the pairing per world in recipes.json.
 * loadRecipes splits off recipes with kept result names and restores saved pairs. It then hands
 * the rest to process for fresh random pairs, saves the full map and writes the grouped result
 * into RecipeManager through ReflectionUtils. originals holds the first snapshot and FREERECIPES
 * the kept recipes of the latest load.
 */
package com.calvetia.recipescramble.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.calvetia.recipescramble.RecipeScrambleMod;
import com.calvetia.recipescramble.recipes.CustomReusableRecipe;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.logging.Level;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.recipebook.RecipeList;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.BlastingRecipe;
import net.minecraft.item.crafting.CampfireCookingRecipe;
import net.minecraft.item.crafting.FurnaceRecipe;
import net.minecraft.item.crafting.ICraftingRecipe;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.item.crafting.ShapelessRecipe;
import net.minecraft.item.crafting.SmithingRecipe;
import net.minecraft.item.crafting.SmokingRecipe;
import net.minecraft.item.crafting.StonecuttingRecipe;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.DimensionSavedDataManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RecipeScrambleUtils {
    private static final Logger LOGGER = LogManager.getLogger();

    private static Field f = null;
    static boolean keepRecipes;
    
    /**
     * Only the first loadRecipes call fills this, while it is still empty; later calls leave it as
     * it was.
     */
    public static Collection<IRecipe<?>> originals = new ArrayList<>();
    public static Map<ResourceLocation, IRecipe<?>> scrambled = new HashMap<>();
    /**
     * Recipes left out of pairing because their result matched a kept name.
     */
    public static final Collection<IRecipe<?>> FREERECIPES = new HashSet<>();
    
    public static Collection<IRecipe<?>> getOriginals() {
        return originals;
    }
    
    /**
     * Builds an id-to-recipe map from the server's manager, reached through the player. If that
     * chain throws anything, a client player's recipe book lists are used instead, and any other
     * player gets an empty map. A later recipe with the same id replaces an earlier one.
     */
    public static Map<ResourceLocation, IRecipe> getRecipes(PlayerEntity player) {
        Map<ResourceLocation, IRecipe> ret = new HashMap<>();

        try {
            for(IRecipe recipe : player.func_184102_h().func_199529_aN().func_199510_b()) {
                ret.put(recipe.func_199560_c(), recipe);
            }
        }
        catch(Throwable ex) {
            if(player instanceof ClientPlayerEntity) {
                for(RecipeList recipeList : ((ClientPlayerEntity) player).func_199507_B().func_199642_d()) {
                    for(IRecipe recipe : recipeList.func_192711_b()) {
                        if(recipe != null) {
                            ret.put(recipe.func_199560_c(), recipe);
                        }
                    }
                }
            }
        }
        return ret;
    }
    
    /**
     * Pairs each recipe in skippedRecipes that belongs to one of six kinds with a random partner
     * of the same kind. Sorted recipes are removed from skippedRecipes, so on return it holds only
     * recipes of other kinds, which stay unscrambled. Each pair is recorded in recipeMap as id to
     * partner id and built into newRecipes.
     */
    public static void process(List<IRecipe<?>> newRecipes, List<IRecipe<?>> skippedRecipes, Map<String, String> recipeMap, Random rand) {
        List<IRecipe<?>> craftingRecipes = new ArrayList<>();
        List<IRecipe<?>> craftingPartners = new ArrayList<>();

        List<IRecipe<?>> furnaceRecipes = new ArrayList<>();
        List<IRecipe<?>> furnacePartners = new ArrayList<>();

        List<IRecipe<?>> blastingRecipes = new ArrayList<>();
        List<IRecipe<?>> blastingPartners = new ArrayList<>();

        List<IRecipe<?>> stonecuttingRecipes = new ArrayList<>();
        List<IRecipe<?>> stonecuttingPartners = new ArrayList<>();

        List<IRecipe<?>> campfireRecipes = new ArrayList<>();
        List<IRecipe<?>> campfirePartners = new ArrayList<>();

        List<IRecipe<?>> smokingRecipes = new ArrayList<>();
        List<IRecipe<?>> smokingPartners = new ArrayList<>();
        
        for(Iterator<IRecipe<?>> it = skippedRecipes.iterator(); it.hasNext();) {
            IRecipe r = it.next();
            // Only the exact ShapedRecipe or ShapelessRecipe classes count as crafting, so
            // subclasses are not taken. Recipes whose func_77571_b() stack reports func_190926_b()
            // true are not taken either.
            if(r instanceof ICraftingRecipe && (r.getClass()==ShapedRecipe.class || r.getClass()==ShapelessRecipe.class) && r.func_77571_b().func_190926_b() == false && r instanceof SmithingRecipe==false) {
                craftingRecipes.add(r);
                craftingPartners.add(r);
                it.remove();
                continue;
            }
            if(r instanceof FurnaceRecipe) {
                furnaceRecipes.add(r);
                furnacePartners.add(r);
                it.remove();
                continue;
            }
            if(r instanceof BlastingRecipe) {
                blastingRecipes.add(r);
                blastingPartners.add(r);
                it.remove();
                continue;
            }
            if(r instanceof StonecuttingRecipe) {
                stonecuttingRecipes.add(r);
                stonecuttingPartners.add(r);
                it.remove();
                continue;
            }
            if(r instanceof CampfireCookingRecipe) {
                campfireRecipes.add(r);
                campfirePartners.add(r);
                it.remove();
                continue;
            }
            if(r instanceof SmokingRecipe) {
                smokingRecipes.add(r);
                smokingPartners.add(r);
                it.remove();
            }
        }

        // Partners are drawn without replacement from a copy of the same list, so each kind
        // becomes a random permutation. Every recipe is partner exactly once, and a recipe may
        // draw itself.
        for(IRecipe recipe : craftingRecipes) {
            // The index is (int)(size × nextDouble()); with 5 partners left and 0.73 it is
            // (int)3.65 = 3.
            IRecipe partner = craftingPartners.remove((int) ((float) craftingPartners.size() * rand.nextDouble()));
            recipeMap.put(recipe.func_199560_c().toString(), partner.func_199560_c().toString());
            newRecipes.add(CustomReusableRecipe.create(recipe, partner));
        }
        for(IRecipe recipe : furnaceRecipes) {
            IRecipe partner = furnacePartners.remove((int) ((float) furnacePartners.size() * rand.nextDouble()));
                            
            recipeMap.put(recipe.func_199560_c().toString(), partner.func_199560_c().toString());
            newRecipes.add(CustomReusableRecipe.create(recipe, partner));
        }
        for(IRecipe recipe : blastingRecipes) {
            IRecipe partner = blastingPartners.remove((int) ((float) blastingPartners.size() * rand.nextDouble()));
            
            recipeMap.put(recipe.func_199560_c().toString(), partner.func_199560_c().toString());
            newRecipes.add(CustomReusableRecipe.create(recipe, partner));
        }
        for(IRecipe recipe : stonecuttingRecipes) {
            IRecipe partner = stonecuttingPartners.remove((int) ((float) stonecuttingPartners.size() * rand.nextDouble()));
            
            recipeMap.put(recipe.func_199560_c().toString(), partner.func_199560_c().toString());
            newRecipes.add(CustomReusableRecipe.create(recipe, partner));
        }
        for(IRecipe recipe : campfireRecipes) {
            IRecipe partner = campfirePartners.remove((int) ((float) campfirePartners.size() * rand.nextDouble()));

            recipeMap.put(recipe.func_199560_c().toString(), partner.func_199560_c().toString());
            newRecipes.add(CustomReusableRecipe.create(recipe, partner));
        }
        for(IRecipe recipe : smokingRecipes) {
            IRecipe partner = smokingPartners.remove((int) ((float) smokingPartners.size() * rand.nextDouble()));
            
            recipeMap.put(recipe.func_199560_c().toString(), partner.func_199560_c().toString());
            newRecipes.add(CustomReusableRecipe.create(recipe, partner));
        }
    }
    
    static Set<String> skippedItems = new HashSet<>();
    /**
     * Order matters here: the kept names are set before the split, and the saved file is read
     * before process, so saved pairs win. The file is written only after process has added the new
     * pairs.
     */
    public static void loadRecipes(MinecraftServer server) {
        System.out.println("loadRecipes");
        // Reset on every call so a changed keepBasicRecipes setting takes effect, and the free
        // recipes come from this load's manager alone.
        skippedItems = new HashSet<>();
        FREERECIPES.clear();
        if(originals.isEmpty()) {
            originals.addAll(new ArrayList<>(server.func_199529_aN().func_199510_b()));
        }
        keepRecipes = RecipeScrambleMod.cc.keepBasicRecipes.get();
        if(keepRecipes) {
            skippedItems.add("dark_oak_planks");
            skippedItems.add("birch_planks");
            skippedItems.add("oak_planks");
            skippedItems.add("acacia_planks");
            skippedItems.add("jungle_planks");
            skippedItems.add("spruce_planks");
            skippedItems.add("warped_planks");
            skippedItems.add("crafting_table");
        }

        File worldFolder = null;
        Field folderField = null;

        RecipeManager recipeManager = server.func_199529_aN();
        // The seed is read from the server world, so the same value with the same recipe order
        // repeats the same draws.
        Random rand = new Random(server.func_241755_D_().func_72905_C());
        
        // Takes the first declared field of type File, setting every field it inspects accessible
        // along the way.
        for(Field field : DimensionSavedDataManager.class.getDeclaredFields()) {
            field.setAccessible(true);
            if(field.getType() == File.class) {
                folderField = field;
                break;
            }
        }
        // Only the world equal to the one returned for World.field_234918_g_ supplies the folder,
        // and the loop stops there.
        for(ServerWorld serverWorld : server.func_212370_w()) {
            if(serverWorld == serverWorld.func_73046_m().func_71218_a(World.field_234918_g_)) {
                try {
                    // If no File field was found, folderField is null, the exception lands in the
                    // catch, and worldFolder stays null.
                    worldFolder = (File) folderField.get(serverWorld.func_217481_x());
                } catch (Exception ex) {
                    java.util.logging.Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);
                }
                System.out.println(serverWorld.func_72827_u());
                break;
            }
        }
        
        System.out.println(worldFolder);
        // With worldFolder null, new File(null, name) resolves the name against the working
        // directory.
        File recipesFile = new File(worldFolder, "recipes.json");
        
        Map<String, String> recipeMap = new HashMap<>();
        List<IRecipe<?>> newRecipes = new ArrayList<>();
        List<IRecipe<?>> skippedRecipes = new ArrayList<>();
        Map<String, IRecipe> mappedRecipes = new HashMap<>();
        List<IRecipe<?>> extraRecipes = new ArrayList<>();
        // Recipes that match a kept name go to extraRecipes and FREERECIPES and are never paired.
        // All other recipes are keyed by their id string.
        for(IRecipe r : recipeManager.func_199510_b()) {
            boolean flag = false;
            for(String str : skippedItems) {
                if(r.func_77571_b().toString().contains(str)) {
                    flag = true;
                    FREERECIPES.add(r);
                    break;
                }
            }
            if(flag) {
                extraRecipes.add(r);
            }
            else {
                mappedRecipes.put(r.func_199560_c().toString(), r);
            }
        }

        if(recipesFile.exists()) {
            try {
                Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                BufferedReader br = new BufferedReader(new FileReader(recipesFile));
                String json = "";

                String read = null;
                while ((read = br.readLine()) != null) {
                    json += read+'\n';
                }
                br.close();
                // Gson reads the file as a plain Map, so each saved entry is a recipe id mapped to
                // its partner's id.
                recipeMap = gson.fromJson(json, Map.class);


                // Recipes are taken from a copy that shrinks as they are paired, while partners
                // come from the full map. A saved partner id is therefore still found after that
                // recipe was itself paired.
                Map<String, IRecipe> unpairedRecipes = new HashMap<>(mappedRecipes);
                for(Map.Entry<String, String> entry : recipeMap.entrySet()) {
                    IRecipe recipe = unpairedRecipes.get(entry.getKey());
                    IRecipe partner = mappedRecipes.get(entry.getValue());
                    // A saved entry stays in recipeMap whether or not create gives a recipe, so it
                    // is written back unchanged; only a recipe it does pair leaves the unpaired
                    // set.
                    IRecipe ret = CustomReusableRecipe.create(recipe, partner);
                    if(ret != null) {
                        newRecipes.add(ret);
                        unpairedRecipes.remove(entry.getKey());
                    }
                }

                // Recipes with no saved entry, such as new ones, go to process and are paired only
                // among themselves.
                for(Map.Entry<String, IRecipe> entry : unpairedRecipes.entrySet()) {
                    skippedRecipes.add(entry.getValue());
                }
            } catch (Exception ex) {
                LOGGER.catching(ex);
                // An unreadable file is scrambled afresh, as if there were none.
                recipeMap = new HashMap<>();
                newRecipes.clear();
                skippedRecipes.addAll((Collection) mappedRecipes.values());
            }
        }
        else {
            for(Map.Entry<String, IRecipe> entry : mappedRecipes.entrySet()) {
                skippedRecipes.add(entry.getValue());
            }
        }
        
        process(newRecipes, skippedRecipes, recipeMap, rand);
        
        
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        // The whole map, saved pairs and new ones, is written on each load; a write failure is
        // only logged, and the scramble in memory still goes ahead.
        String json = gson.toJson(recipeMap);
        try (BufferedWriter bw = new BufferedWriter(new FileWriter(recipesFile))) {
            bw.write(json);
            bw.flush();
        } catch (Exception ex) {
            LOGGER.catching(ex);
        }
        
        // The final set is the new paired recipes, the leftovers of kinds process does not handle,
        // and the kept recipes. The originals of the six scrambled kinds are absent, since process
        // removed them from skippedRecipes.
        List<IRecipe<?>> temp = new ArrayList<>(newRecipes);
        temp.addAll(skippedRecipes);
        temp.addAll(extraRecipes);

        // Recipes are grouped by func_222127_g() and then by id; within one group a shared id goes
        // to the later list, in the order new, leftover, kept.
        Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> map = new HashMap<>();
        for(IRecipe r : temp) {
            if(!map.containsKey(r.func_222127_g())) {
                map.put(r.func_222127_g(), new HashMap<>());
            }
            Map<ResourceLocation, IRecipe<?>> subMap = map.get(r.func_222127_g());
            subMap.put(r.func_199560_c(), r);
        }
        
        // Writes the grouped map over the manager's "recipes" field; ReflectionUtils maps that
        // name to field_199522_d.
        ReflectionUtils.setPrivateValue(RecipeManager.class, recipeManager, "recipes", map);
    }
}
