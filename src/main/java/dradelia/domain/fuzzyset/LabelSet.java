/*
 * Holds the number of labels in a fuzzy set's label set.
 */
package dradelia.domain.fuzzyset;

public class LabelSet {
  private int cardinality;

  public LabelSet(int cardinality) {
    this.cardinality = cardinality;
  }

  public int getCardinality() {
    return cardinality;
  }
}
