/*
 * Checks rules of classes that run without Android: how a solver variable keeps its list of rows,
 * and how fixing a variable's value or substituting a pivot row is folded into every row that
 * mentions it. It also covers lookup, removal and equality in a chain of coroutine context
 * elements, a wrapper that runs a suspend block, cache-key equality and the ad cooldown counter.
 * The solver tests build rows by hand through a helper that registers each row with every variable
 * it mentions, so the row's term map and each variable's row list stay in step. The ad cooldown
 * lives in static shared state, so an after-hook puts it back for later tests.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import app.ads2.AdCountdownTask;
import app.coroutines.CombinedContext;
import app.coroutines.SuspendBlockContinuation;
import bindings.CustomerSupportBinding;
import common.SharedState;
import handles.PlayCoreHandle;
import java.util.ArrayList;
import java.util.List;
import keys.CacheKey;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import androidx.constraintlayout.core.SolverVariable;

/** Rules of the library files that need no Android: solver variable, coroutine context and body, cache key, ad cooldown. */
public class LibraryRulesTest {
    /**
     * JUnit makes a new test instance per test method, so each test gets its own system to pass to
     * setValue and updateRows.
     */
    private final LinearSystem system = new LinearSystem();

    /**
     * The cooldown test leaves the static counter and flag changed; statics outlive the test
     * instance, so they are restored after every test.
     */
    @After
    public void resetCooldown() {
        SharedState.adCooldownElapsed = true;
        SharedState.adCooldownTicks = 0;
    }

    /**
     * Terms come as alternating variable and Float coefficient pairs, so row(v, 1f, x, 2f, y, 1f)
     * holds constant 1 with 2 for x and 1 for y; an odd-length term list fails on the index past
     * the end.
     */
    private static ArrayRow row(SolverVariable variable, float constant, Object... terms) {
        ArrayRow row = new ArrayRow();
        row.variable = variable;
        row.constantValue = constant;
        for (int i = 0; i < terms.length; i += 2) {
            SolverVariable term = (SolverVariable) terms[i];
            row.variables.put(term, (Float) terms[i + 1]);
            // The variable must list the row, because setValue and updateRows reach rows only
            // through that list; a row missing from it would keep the stale term.
            term.addRow(row);
        }
        return row;
    }

    @Test
    public void variableKeepsItsRowListPackedOnceEachAndGrowing() {
        SolverVariable x = new SolverVariable(1);
        ArrayRow[] rows = new ArrayRow[20];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ArrayRow();
            // Each row is added twice to show a repeat is ignored: the count below is 20, not 40.
            x.addRow(rows[i]);
            x.addRow(rows[i]);
        }
        assertEquals(20, x.rowCount);
        // Twenty rows end up in an array of 32 slots, so the backing array grew past its first
        // size.
        assertEquals(32, x.rows.length);
        // Removing a listed row closes the gap while keeping order, and removing a row that was
        // never added changes nothing, so 20 becomes 19.
        x.removeRow(rows[1]);
        x.removeRow(new ArrayRow());
        assertEquals(19, x.rowCount);
        assertSame(rows[0], x.rows[0]);
        assertSame(rows[2], x.rows[1]);
        assertSame(rows[19], x.rows[18]);

        x.id = 7;
        x.scratch[0] = 1f;
        // reset empties the row list, clears the slots, sets type 5 and id -1 and zeroes the
        // scratch values, as the asserts below require.
        x.reset();
        assertEquals(0, x.rowCount);
        assertNull(x.rows[0]);
        assertEquals(5, x.type);
        assertEquals(-1, x.id);
        assertEquals(0f, x.scratch[0], 0f);

        SolverVariable a = new SolverVariable(1);
        SolverVariable b = new SolverVariable(1);
        a.id = 2;
        b.id = 5;
        // compareTo orders variables by id: 2 before 5, and a variable equals itself.
        assertTrue(a.compareTo(b) < 0);
        assertTrue(b.compareTo(a) > 0);
        assertEquals(0, a.compareTo(a));
    }

    @Test
    public void fixedValueIsFoldedIntoEveryReferencingRow() {
        SolverVariable x = new SolverVariable(1);
        SolverVariable y = new SolverVariable(1);
        ArrayRow first = row(new SolverVariable(1), 1f, x, 2f, y, 1f);
        ArrayRow second = row(new SolverVariable(1), 0f, x, 3f);
        // Fixing x at 4 adds coefficient times value to each constant: first becomes 1 + 2*4 = 9,
        // second 0 + 3*4 = 12. The x term is dropped while y stays, x is marked computed and its
        // row list is emptied.
        x.setValue(system, 4f);
        assertEquals(9f, first.constantValue, 0f);
        assertEquals(12f, second.constantValue, 0f);
        assertFalse(first.variables.containsKey(x));
        assertTrue(first.variables.containsKey(y));
        assertTrue(x.computed);
        assertEquals(0, x.rowCount);
    }

    @Test
    public void pivotRowIsSubstitutedIntoEveryReferencingRow() {
        SolverVariable pivot = new SolverVariable(1);
        SolverVariable q = new SolverVariable(1);
        ArrayRow user = row(new SolverVariable(1), 1f, pivot, 2f);
        ArrayRow definition = row(pivot, 3f, q, 1f);
        // The definition row reads pivot = 3 + q, so the user row 1 + 2*pivot becomes 1 + 2*(3 +
        // q) = 7 + 2q. The user row is then registered last in q's list, and pivot no longer lists
        // any row.
        pivot.updateRows(system, definition);
        assertEquals(7f, user.constantValue, 0f);
        assertFalse(user.variables.containsKey(pivot));
        assertEquals(2f, user.variables.get(q), 0f);
        assertSame(user, q.rows[q.rowCount - 1]);
        assertEquals(0, pivot.rowCount);
    }

    /**
     * Each call makes a fresh anonymous key, so no two elements share a key; the name is used by
     * the chain's string form.
     */
    private static CoroutineContext.Element element(String name) {
        return new AbstractCoroutineContextElement(new CoroutineContext.Key<CoroutineContext.Element>() { }) {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    @Test
    public void combinedContextLooksUpRemovesFoldsAndCompares() {
        CoroutineContext.Element a = element("a"), b = element("b"), c = element("c"), d = element("d");
        // The first argument is the newest element and the second is the rest of the chain; the
        // string lists from the innermost element outward, hence "[a, b, c]".
        CombinedContext abc = new CombinedContext(c, new CombinedContext(b, a));
        assertSame(a, abc.get(a.getKey()));
        assertSame(c, abc.get(c.getKey()));
        assertNull(abc.get(d.getKey()));
        assertEquals("[a, b, c]", abc.toString());

        // Removing a key that is not present returns the very same chain. Removing the outermost
        // element leaves the inner chain, and removing an inner one rebuilds the chain without it.
        assertSame(abc, abc.minusKey(d.getKey()));
        assertEquals("[a, b]", abc.minusKey(c.getKey()).toString());
        assertEquals(new CombinedContext(c, a), abc.minusKey(b.getKey()));
        assertEquals(new CombinedContext(c, b), abc.minusKey(a.getKey()));
        // When a two-element chain loses one element, the result is the remaining element itself,
        // not a chain.
        assertSame(a, new CombinedContext(b, a).minusKey(b.getKey()));
        assertSame(b, new CombinedContext(b, a).minusKey(a.getKey()));

        // Equality and hash code ignore order: the same elements in another nesting compare equal,
        // while a different element or a missing one does not.
        CombinedContext reordered = new CombinedContext(a, new CombinedContext(c, b));
        assertEquals(abc, reordered);
        assertEquals(abc.hashCode(), reordered.hashCode());
        assertNotEquals(abc, new CombinedContext(c, new CombinedContext(b, d)));
        assertNotEquals(abc, new CombinedContext(c, b));
    }

    @Test
    public void suspendBodyRunsTheBlockOnceAndReturnsItsResumedResult() {
        List<Object> calls = new ArrayList<>();
        Continuation<?>[] parked = new Continuation<?>[1];
        // The block records each value it gets. For "park" it keeps its continuation and returns
        // the suspended marker; otherwise it returns the value with "!" appended.
        Function2<Object, Object, Object> block = (value, continuation) -> {
            calls.add(value);
            if ("park".equals(value)) {
                parked[0] = (Continuation<?>) continuation;
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
            return value + "!";
        };
        List<Object> results = new ArrayList<>();
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        // A block that does not suspend hands its return value straight to the completion, so
        // "go!" arrives before startCoroutine returns.
        ContinuationKt.startCoroutine(new SuspendBlockContinuation(block, "go", null), null, completion);
        assertEquals(List.of("go!"), results);

        // A parked block delivers nothing until its stored continuation is resumed; the value
        // resumed with then reaches the completion.
        ContinuationKt.startCoroutine(new SuspendBlockContinuation(block, "park", null), null, completion);
        assertEquals(1, results.size());
        ((Continuation<Object>) parked[0]).resumeWith("later");
        assertEquals(List.of("go!", "later"), results);
        // Resuming does not run the block again: it saw only "go" and "park".
        assertEquals(List.of("go", "park"), calls);
    }

    @Test
    public void cacheKeysAreEqualOnlyWhenBindingHandleAndTagAre() {
        PlayCoreHandle handle = new PlayCoreHandle();
        // Keys compare their binding, handle and tag; null is allowed in all three and two
        // all-null keys are equal.
        CacheKey key = new CacheKey(null, handle, "t");
        assertEquals(key, new CacheKey(null, handle, "t"));
        assertEquals(key.hashCode(), new CacheKey(null, handle, "t").hashCode());
        assertEquals(new CacheKey(null, null, null), new CacheKey(null, null, null));
        assertNotEquals(key, new CacheKey(null, handle, "u"));
        // A second handle instance, a missing handle, a different binding or tag, or an object of
        // another type each make the key unequal.
        assertNotEquals(key, new CacheKey(null, new PlayCoreHandle(), "t"));
        assertNotEquals(key, new CacheKey(null, null, "t"));
        assertNotEquals(key, new CacheKey(new CustomerSupportBinding(null, null, null), handle, "t"));
        assertNotEquals(key, "t");
    }

    @Test
    public void adCooldownElapsesOnTheSixteenthTickAndStartsOver() {
        // The counter is cleared here too, because the after-hook clears it only once a test has
        // finished.
        SharedState.adCooldownTicks = 0;
        AdCountdownTask task = new AdCountdownTask();
        // Fifteen runs leave the cooldown unfinished; the sixteenth sets the flag and resets the
        // counter to 0, so counting starts over.
        for (int i = 0; i < 15; i++) {
            task.run();
            assertFalse(SharedState.adCooldownElapsed);
        }
        task.run();
        assertTrue(SharedState.adCooldownElapsed);
        assertEquals(0, SharedState.adCooldownTicks);
    }
}
