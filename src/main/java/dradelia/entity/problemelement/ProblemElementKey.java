/*
 * Wraps the criterion a valuation belongs to and serves as the key of valuation maps.
 */
package dradelia.entity.problemelement;

import dradelia.entity.problemelement.entities.Criterion;

public class ProblemElementKey {
  private Criterion criterion;

  public ProblemElementKey(Criterion criterion) {
    this.criterion = criterion;
  }

  public Criterion getCriterion() {
    return criterion;
  }
}
