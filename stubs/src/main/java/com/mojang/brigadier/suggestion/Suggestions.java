// Stand-in host (not Minecraft, Forge, JEI or brigadier code): the completions offered for an input.
package com.mojang.brigadier.suggestion;

import com.mojang.brigadier.context.StringRange;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Suggestions {
    private final StringRange range;
    private final List<Suggestion> suggestions;

    public Suggestions(StringRange range, List<Suggestion> suggestions) {
        this.range = range;
        this.suggestions = suggestions;
    }

    /** The range spans all the suggestions. */
    public static Suggestions create(String command, Collection<Suggestion> suggestions) {
        int start = Integer.MAX_VALUE, end = Integer.MIN_VALUE;
        for (Suggestion s : suggestions) {
            start = Math.min(start, s.getRange().getStart());
            end = Math.max(end, s.getRange().getEnd());
        }
        // Suggestions stay as given here, while Brigadier expands each one to the shared range,
        // drops duplicates and sorts them.
        return new Suggestions(suggestions.isEmpty() ? StringRange.between(0, 0) : StringRange.between(start, end), new ArrayList<>(suggestions));
    }

    public StringRange getRange() {
        return range;
    }

    public List<Suggestion> getList() {
        return suggestions;
    }
}
