/*
 * A criterion holding one flag, fixed at construction and read through isCost.
 */
package dradelia.entity.problemelement.entities;

public class Criterion {
  private boolean cost;

  public Criterion(boolean cost) {
    this.cost = cost;
  }

  public boolean isCost() {
    return cost;
  }
}
