/*
 * Checks how ArgumentHelper reads script call arguments: number conversion to the asked type, an
 * independent tail of the list, and type tests by index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ArgumentHelperTest {

    @Test
    public void getArgConvertsScriptNumbersToTheAskedType() {
        List<Object> args = Arrays.asList(3000000001L, 2.9, 7, "s");
        // 3000000001 is beyond the int range, so the narrowing wraps: 3000000001 − 2^32 =
        // −1294967295; the 2.9 below truncates to 2.
        assertEquals(Integer.valueOf(-1294967295), ArgumentHelper.getArg(args, 0, Integer.class));
        assertEquals(Integer.valueOf(2), ArgumentHelper.getArg(args, 1, Integer.class));
        assertEquals(Double.valueOf(7), ArgumentHelper.getArg(args, 2, Double.class));
        // With Object.class the value comes back as stored, still a Long.
        assertEquals(Long.valueOf(3000000001L), ArgumentHelper.getArg(args, 0, Object.class));
        assertSame(args.get(3), ArgumentHelper.getArg(args, 3, String.class));
        // A String isn't parsed into a number, and a number isn't turned into a String; both cast
        // attempts throw.
        assertThrows(ClassCastException.class, () -> ArgumentHelper.getArg(args, 3, Integer.class));
        assertThrows(ClassCastException.class, () -> ArgumentHelper.getArg(args, 2, String.class));
    }

    @Test
    public void restOfArgsIsAFreeCopyAndTypesAreTested() {
        List<Object> args = Arrays.asList("a", 1, 2);
        List<Object> rest = ArgumentHelper.getArgsFrom(args, 1);
        assertEquals(Arrays.asList(1, 2), rest);
        // An Arrays.asList list can't grow, so adding here shows the tail is a separate resizable
        // list, and args stays unchanged.
        rest.add(0, "b");
        rest.remove(2);
        assertEquals(Arrays.asList("a", 1, 2), args);
        assertTrue(ArgumentHelper.getArgsFrom(args, 3).isEmpty());
        assertTrue(ArgumentHelper.hasArgOfType(args, 0, String.class));
        assertTrue(ArgumentHelper.hasArgOfType(args, 1, Number.class));
        assertFalse(ArgumentHelper.hasArgOfType(args, 1, String.class));
    }
}
