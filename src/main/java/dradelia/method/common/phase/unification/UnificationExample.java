/*
 * Registers domain, valuation, unification-operator and phase-method services in a method context,
 * then builds a UnificationPhase by injection in a child of that context; main feeds in two
 * linguistic valuations on a three-label set and prints the phase's result.
 */
package dradelia.method.common.phase.unification;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.entity.domain.Domain;
import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.problemelement.entities.Criterion;
import dradelia.entity.valuation.Valuation;
import dradelia.model.domain.service.IDomainService;
import dradelia.model.method.phase.IPhaseMethodService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.operator.unification.service.IUnificationOperatorService;
import dradelia.operator.unification.service.UnificationOperatorService;
import dradelia.valuation.linguistic.LinguisticValuation;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

// Plays the host program that loads the phase.
public class UnificationExample {

  public static UnificationPhase start(IEclipseContext method, Domain[] domains, Map<ProblemElementKey, Valuation> valuations) {
    // Each lambda implements a one-method interface and returns the very array or map passed in,
    // so the phase works on the caller's objects.
    method.set(IDomainService.class, () -> domains);
    method.set(IValuationService.class, () -> valuations);
    method.set(IUnificationOperatorService.class, new UnificationOperatorService());
    // The interface declares no methods, so an empty anonymous class is a complete instance.
    method.set(IPhaseMethodService.class, new IPhaseMethodService() {
    });
    // The child context matches PhaseMethod, whose getParent calls then reach this method context.
    return ContextInjectionFactory.make(UnificationPhase.class, method.createChild());
  }

  public static void main(String[] args) {
    FuzzySet three = new FuzzySet(3);
    Map<ProblemElementKey, Valuation> valuations = new LinkedHashMap<ProblemElementKey, Valuation>();
    // LinkedHashMap keeps these two entries in insertion order: a cost criterion at label 2, then
    // a non-cost criterion at label 1.
    valuations.put(new ProblemElementKey(new Criterion(true)), new LinguisticValuation(three, 2));
    valuations.put(new ProblemElementKey(new Criterion(false)), new LinguisticValuation(three, 1));
    UnificationPhase phase = start(EclipseContextFactory.create(), new Domain[] {three, new FuzzySet(5)}, valuations);
    if (phase.canBeExecuted()) {
      System.out.println(phase.unify(true).values());
    }
  }
}
