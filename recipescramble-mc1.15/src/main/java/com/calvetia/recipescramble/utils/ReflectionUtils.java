/*
 * Reads and writes a named private field of a given class by reflection. It first tries a field
 * name substituted from the mappings table, then the name as given. Both methods use the same
 * lookup, make the field accessible and try to clear its final modifier before getting or setting
 * it. Each failure is logged at SEVERE through java.util.logging and swallowed, so getPrivateValue
 * returns null and setPrivateValue leaves the field as it was.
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
	 * Keys are the class's binary name, a dot and the requested field name, and values are the
	 * name tried first. Both RecipeManager names are mapped to each other, so a request for either
	 * one first tries the other.
	 */
	public static final Map<String, String> mappings = new HashMap<String, String>();
	static {
		mappings.put("net.minecraft.item.crafting.RecipeManager.recipes", "field_199522_d");
		mappings.put("net.minecraft.item.crafting.RecipeManager.field_199522_d", "recipes");
		mappings.put("net.minecraft.advancements.AdvancementRewards.recipes", "field_192117_d");
	}

	public static Object getPrivateValue(Class clazz, Object instance,
		String name) {
		// For RecipeManager and recipes, the key is
		// net.minecraft.item.crafting.RecipeManager.recipes, so field_199522_d is tried before
		// recipes. An unmapped name is simply tried twice.
		String key = (clazz.getName() + '.' + name).trim();
		String alternate = name;
		if (mappings.containsKey(key)) {
			alternate = mappings.get(key);
		}
		Field field = null;

		try {
			// getDeclaredField only finds fields declared on clazz itself, not inherited ones.
			field = clazz.getDeclaredField(alternate);
		} catch (Throwable ex) {
			try {
				field = clazz.getDeclaredField(name);
			} catch (Throwable ex2) {
				Logger.getLogger(RecipeScrambleUtils.class.getName()).log(Level.SEVERE, null, ex);			
			}
		}
		if (field != null) {
			try {
				field.setAccessible(true);
				// Clears the FINAL bit through Field's own modifiers field; if that fails, it is
				// logged and the get still goes ahead.
				if ((field.getModifiers() & Modifier.FINAL) == Modifier.FINAL) {
					try {
						final Field modifiersField = Field.class.getDeclaredField(
							"modifiers");
						modifiersField.setAccessible(true);
						modifiersField.setInt(field, field.getModifiers()
							& ~Modifier.FINAL);
					} catch (Throwable ex) {
						Logger.getLogger(RecipeScrambleUtils.class.
							getName()).log(Level.SEVERE, null, ex);
					}
				}
				return field.get(instance);
			} catch (Exception ex) {
				Logger.getLogger(RecipeScrambleUtils.class.getName()).log(
					Level.SEVERE, null, ex);
			}
		}

		return null;
	}

	public static void setPrivateValue(Class clazz, Object instance,
		String name, Object value) {
		String key = (clazz.getName() + '.' + name).trim();
		String alternate = name;
		if (mappings.containsKey(key)) {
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
		if (field != null) {
			try {
				field.setAccessible(true);
				if ((field.getModifiers() & Modifier.FINAL) == Modifier.FINAL) {
					try {
						final Field modifiersField = Field.class.getDeclaredField(
							"modifiers");
						modifiersField.setAccessible(true);
						modifiersField.setInt(field, field.getModifiers()
							& ~Modifier.FINAL);
					} catch (Throwable ex) {
						Logger.getLogger(RecipeScrambleUtils.class.
							getName()).log(Level.SEVERE, null, ex);
					}
				}
				field.set(instance, value);
			} catch (Exception ex) {
				Logger.getLogger(RecipeScrambleUtils.class.getName()).log(
					Level.SEVERE, null, ex);
			}
		}
	}

	
}
