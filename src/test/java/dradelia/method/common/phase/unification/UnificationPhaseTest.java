/*
 * Checks the unification phase through UnificationExample: one test captures what main prints and
 * compares it with the expected degrees, and the other checks which sets of domains let the phase
 * run.
 */
package dradelia.method.common.phase.unification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.domain.numeric.NumericDomain;
import dradelia.entity.domain.Domain;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.junit.Test;

public class UnificationPhaseTest {

  @Test
  public void exampleUnifiesIntoTheLargestDomain() {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Standard output goes to a buffer and is restored before the assertion, so a failed
    // comparison still leaves System.out as it was.
    System.setOut(new PrintStream(printed));
    UnificationExample.main(null);
    System.setOut(out);
    // Two lists of five degrees each, the label count of the larger domain; the second list is
    // label 1 of 3 unified into 5 labels.
    assertEquals("[[1.0, 0.6666666666666667, 0.33333333333333337, 0.0, 0.0], [0.33333333333333337, "
        + "0.6666666666666667, 1.0, 0.6666666666666667, 0.33333333333333337]]", printed.toString().trim());
  }

  @Test
  public void onlyANumericDomainCannotBeExecuted() {
    assertFalse(start(new NumericDomain()).canBeExecuted());
    UnificationPhase phase = start(new NumericDomain(), new FuzzySet(3));
    assertTrue(phase.canBeExecuted());
    phase.initDomain();
  }

  private static UnificationPhase start(Domain... domains) {
    // Passes null for the valuations, so these tests give the phase only domains.
    return UnificationExample.start(EclipseContextFactory.create(), domains, null);
  }
}
