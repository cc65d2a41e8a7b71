/*
 * Gathers Select nodes into sets: each Select yields a one-element set and Collector handles the
 * traversal. collectSelects merges the sets of several formulas into one HashSet, so equal Selects
 * count once.
 */
package ie.garlabex.miko.proplogic.evaluators;

import ie.garlabex.miko.proplogic.Collector;
import ie.garlabex.miko.proplogic.Formula;
import ie.garlabex.miko.proplogic.Select;
import ie.garlabex.miko.utils.Sets;

import java.util.HashSet;
import java.util.Set;

public class SelectCollector extends Collector<Select> {

    public static Set<Select> run(Formula f) {
        return new SelectCollector().eval(f);
    }

    public static Set<Select> collectSelects(Iterable<Formula> fs) {
        Set<Select> retv = new HashSet<>();
        for (Formula f : fs) {
            retv.addAll(run(f));
        }
        return retv;
    }

    @Override
    public Set<Select> evalSelect(Select s) {
        return Sets.singleton(s);
    }
}
