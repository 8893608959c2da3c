/*
 * Unifies every stored valuation onto one fuzzy-set domain and shares the results with later
 * phases. The target domain is the one imported under "unifiedDomain"; if there is none, it is the
 * fuzzy set with the largest label-set cardinality among the registered domains. unify builds a
 * new result map and sets the domain on first use. It then converts each valuation through the
 * unification operator service and exports the result map together with the domain of its first
 * entry.
 */
package dradelia.method.common.phase.unification;

import dradelia.domain.fuzzyset.FuzzySet;
import dradelia.domain.numeric.NumericDomain;
import dradelia.entity.domain.Domain;
import dradelia.entity.method.phase.PhaseMethod;
import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.valuation.Valuation;
import dradelia.model.domain.service.IDomainService;
import dradelia.model.method.phase.IPhaseMethodService;
import dradelia.model.valuation.service.IValuationService;
import dradelia.operator.unification.service.IUnificationOperatorService;
import dradelia.valuation.unifiedValuation.UnifiedValuation;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.IEclipseContext;

public class UnificationPhase extends PhaseMethod {
  @Inject
  IUnificationOperatorService unificationService;
  @Inject
  IDomainService domainService;
  @Inject
  IValuationService valuationService;
  @Inject
  IPhaseMethodService phaseService;
  @Inject
  IEclipseContext context;

  /**
   * Replaced by a LinkedHashMap on each unify call, so results follow the iteration order of the
   * valuation service's map.
   */
  private Map<ProblemElementKey, Valuation> twoTupleUnifiedValuations = new HashMap<ProblemElementKey, Valuation>();
  FuzzySet unificationDomain;

  public UnificationPhase() {
    super();
  }

  @Override
  public String getName() {
    return "Unification";
  }

  @Override
  public boolean canBeExecuted() {
    // The phase is skipped only when the single registered domain is numeric.
    if (domainService.getAll().length == 1
        && domainService.getAll()[0] instanceof NumericDomain) {
      return false;
    }
    return true;
  }

  @Override
  public void initDomain() {
    FuzzySet domain = (FuzzySet) importData("unifiedDomain");
    if (domain == null) {
      domain = this.getBLTSDomainMaximumGranularity();
    }
    this.unificationDomain = domain;
  }

  /**
   * Returns null when no domain is a fuzzy set; because granularity starts at 0, a fuzzy set with
   * cardinality 0 is never picked.
   */
  private FuzzySet getBLTSDomainMaximumGranularity() {
    int granularity = 0;
    FuzzySet domainWithMaxGranularity = null;
    for (Domain d : this.domainService.getAll()) {
      // Fuzzy sets only. Strict ">" keeps the earliest domain on ties, e.g.
      // cardinalities 5, 7, 7 pick the first 7.
      if (d instanceof FuzzySet && ((FuzzySet) d).getLabelSet().getCardinality() > granularity) {
        granularity = ((FuzzySet) d).getLabelSet().getCardinality();
        domainWithMaxGranularity = (FuzzySet) d;
      }
    }
    return domainWithMaxGranularity;
  }

  public FuzzySet getUnificationDomain() {
    return unificationDomain;
  }

  /**
   * This method only checks if the domain to unify is on the phase context and returns it
   */
  public FuzzySet getImportedDomain() {
    return (FuzzySet) importData("unifiedDomain");
  }

  public Map<ProblemElementKey, Valuation> unify(boolean cost) {

    this.twoTupleUnifiedValuations = new LinkedHashMap<ProblemElementKey, Valuation>();

    // The domain is chosen only once; later calls reuse it, even if imported data has changed.
    if (unificationDomain == null) {
      this.initDomain();
    }

    Map<ProblemElementKey, Valuation> valuations = valuationService.getAllKV();
    for (ProblemElementKey vk : valuations.keySet()) {
      Valuation v = this.unificateThis(vk, cost);
      if (v != null) {
        this.twoTupleUnifiedValuations.put(vk, v);
      } else {
        // A null result is left out of the map and only reported on standard error.
        System.err.println("UnifiedValuation is null");
      }
    }

    // Needs at least one entry in the map, because export reads the domain of the first value.
    this.exportTwoTupleUnifiedValuations();

    return this.twoTupleUnifiedValuations;
  }

  protected Valuation unificateThis(ProblemElementKey pek, boolean cost) {
    Valuation valuation = this.valuationService.getValuationFor(pek);
    // When cost is set, valuations on cost criteria are negated before the type check and
    // conversion.
    if (cost) {
      if (pek.getCriterion().isCost()) {
        valuation = valuation.negateValuation();
      }
    }
    // Valuations that are already unified are rejected with an Error rather than an exception.
    if (valuation instanceof UnifiedValuation) {
      throw new Error("Not supported valuation.");
    }
    // Both ids are read from the method's data and passed unchanged to the operator service.
    String methodId = (String) importDataFromMethod("methodId");
    String finalValuationId = (String) importDataFromMethod("finalValuationId");

    return this.unificationService.unify(this.unificationDomain, valuation, finalValuationId, methodId);
  }

  public Map<ProblemElementKey, Valuation> getTwoTupleUnifiedValuations() {
    return twoTupleUnifiedValuations;
  }

  public void exportTwoTupleUnifiedValuations() {
    exportData("unifiedDomain", this.twoTupleUnifiedValuations.values().iterator().next().getDomain(), true);
    exportData("twoTupleUnifiedValuations", this.twoTupleUnifiedValuations, true);
  }

}
