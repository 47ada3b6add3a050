// Stand-in host (not Minecraft, Forge, JEI or brigadier code): what a suggestion provider completes: the whole input and where the argument starts.
package com.mojang.brigadier.suggestion;

public class SuggestionsBuilder {
    private final String input;
    private final int start;

    public SuggestionsBuilder(String input, int start) {
        this.input = input;
        this.start = start;
    }

    public String getInput() {
        return input;
    }

    public int getStart() {
        return start;
    }

    public String getRemaining() {
        return input.substring(start);
    }
}
