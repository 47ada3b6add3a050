/*
 * Reads and writes declared fields by name through reflection, accepting either of two names for
 * the same field. The mappings table, keyed by "class name.field name", gives the other name to
 * try first; if that lookup fails, the name as passed is tried. Both accessors make the field
 * accessible, try to clear a final flag, and log rather than throw on failure.
 */
package com.calvetia.recipescramble.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ReflectionUtils {
    /**
     * Most fields appear in both directions, so either name finds the other. The
     * AdvancementRewards entry is listed one way only, so its other name is looked up as passed.
     */
    public static final Map<String, String> mappings = new HashMap<>();
    static {
        // recipes
        mappings.put("net.minecraft.item.crafting.RecipeManager.recipes", "field_199522_d");
        mappings.put("net.minecraft.item.crafting.RecipeManager.field_199522_d", "recipes");
        
        // size
        mappings.put("net.minecraft.world.Explosion.field_77280_f", "size");
        mappings.put("net.minecraft.world.Explosion.size", "field_77280_f");
        
        // recipes
        mappings.put("net.minecraft.advancements.AdvancementRewards.recipes", "field_192117_d");
        
        // eventHandler
        mappings.put("net.minecraft.inventory.CraftingInventory.eventHandler", "field_70465_c");
        mappings.put("net.minecraft.inventory.CraftingInventory.field_70465_c", "eventHandler");
        
        // player
        mappings.put("net.minecraft.inventory.container.WorkbenchContainer.player", "field_192390_i");
        mappings.put("net.minecraft.inventory.container.WorkbenchContainer.field_192390_i", "player");
        
        // player
        mappings.put("net.minecraft.inventory.container.PlayerContainer.player", "field_82862_h");
        mappings.put("net.minecraft.inventory.container.PlayerContainer.field_82862_h", "player");
        
        // equippedProgressMainHand
        mappings.put("net.minecraft.client.renderer.FirstPersonRenderer.field_187469_f", "equippedProgressMainHand");
        mappings.put("net.minecraft.client.renderer.FirstPersonRenderer.equippedProgressMainHand", "field_187469_f");
        
        // prevEquippedProgressMainHand
        mappings.put("net.minecraft.client.renderer.FirstPersonRenderer.field_187470_g", "prevEquippedProgressMainHand");
        mappings.put("net.minecraft.client.renderer.FirstPersonRenderer.prevEquippedProgressMainHand", "field_187470_g");
        
        // itemStackMainHand
        mappings.put("net.minecraft.client.renderer.FirstPersonRenderer.field_187467_d", "itemStackMainHand");
        mappings.put("net.minecraft.client.renderer.FirstPersonRenderer.itemStackMainHand", "field_187467_d");
    }
    
    @SuppressWarnings({"unchecked"})
    public static <T> T getPrivateValue(Class clazz, Object instance, String name) {
        // For RecipeManager and "recipes" the key is
        // "net.minecraft.item.crafting.RecipeManager.recipes", which gives field_199522_d as the
        // first name to try.
        String key = (clazz.getName()+'.'+name).trim();
        String alternate = name;
        if(mappings.containsKey(key)) {
            alternate = mappings.get(key);
        }
        
        Field field = null;
        try {
            // getDeclaredField searches only clazz itself, not its superclasses. When both lookups
            // fail, the first lookup's exception is logged and null is returned.
            field = clazz.getDeclaredField(alternate);
        } catch (Throwable ex) {
            try {
                field = clazz.getDeclaredField(name);
            } catch (Throwable ex2) {
                Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        if(field != null) {
            try {
                field.setAccessible(true);
                int modifiers = field.getModifiers();
                // The final flag is cleared through the Field object's own modifiers field; if
                // that fails, the failure is logged and the read still goes ahead.
                if ((modifiers & Modifier.FINAL) == Modifier.FINAL) {
                    try {
                        Field modifiersField = Field.class.getDeclaredField("modifiers");
                        modifiersField.setAccessible(true);
                        modifiersField.setInt(field, modifiers & ~Modifier.FINAL);
                    } catch (Throwable ex) {
                        Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                // Nothing checks this cast, so a wrong T fails with a ClassCastException where the
                // caller uses the result.
                return (T) field.get(instance);
            } catch (Exception ex) {
                Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        // A field whose value is null also yields null, so callers cannot tell a missing field
        // from an empty one.
        return null;
    }

    @SuppressWarnings({"unchecked"})
    public static void setPrivateValue(Class clazz, Object instance, String name, Object value) {
        String key = (clazz.getName()+'.'+name).trim();
        String alternate = name;
        if(mappings.containsKey(key)) {
            alternate = mappings.get(key);
        }
        
        Field field = null;
        try {
            field = clazz.getDeclaredField(alternate);
        } catch (Throwable ex) {
            try {
                field = clazz.getDeclaredField(name);
            } catch (Throwable ex2) {
                Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        if(field != null) {
            try {
                field.setAccessible(true);
                int modifiers = field.getModifiers();
                if ((modifiers & Modifier.FINAL) == Modifier.FINAL) {
                    try {
                        Field modifiersField = Field.class.getDeclaredField("modifiers");
                        modifiersField.setAccessible(true);
                        modifiersField.setInt(field, modifiers & ~Modifier.FINAL);
                    } catch (Throwable ex) {
                        Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                field.set(instance, value);
            } catch (Exception ex) {
                Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
