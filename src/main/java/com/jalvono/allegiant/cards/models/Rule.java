/*
 * A rule pairs a targets string with a count, but its identity depends on targets alone.
 */
package com.jalvono.allegiant.cards.models;

import java.util.Objects;

public class Rule {
    private int count;
    private String targets;

    public Rule(String targets) {
        this.targets = targets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a Rule, even when the
        // targets match.
        if (o == null || getClass() != o.getClass()) return false;
        Rule rule = (Rule) o;
        // Count is ignored, so new Rule("x") with count 1 equals one with count 3, and a HashSet
        // would keep only one of them.
        return Objects.equals(targets, rule.targets);
    }

    public int getCount() {
        return count;
    }

    public String getTargets() {
        return targets;
    }

    @Override
    public int hashCode() {
        // The hash is derived from targets only, matching equals. Calling setTargets on a rule
        // already inside a hash-based collection changes its hash, and the collection may then
        // fail to find it.
        return Objects.hash(targets);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTargets(String targets) {
        this.targets = targets;
    }
}
