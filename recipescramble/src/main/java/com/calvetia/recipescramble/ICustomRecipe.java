/*
 * An interface with no members, implemented by each of the Custom recipe classes.
 */
package com.calvetia.recipescramble;

public interface ICustomRecipe {

}
