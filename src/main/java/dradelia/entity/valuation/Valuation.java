/*
 * Base of all valuations: it holds the domain, which subclasses set, and declares negation.
 */
package dradelia.entity.valuation;

import dradelia.entity.domain.Domain;

public abstract class Valuation {
  protected Domain domain;

  public Domain getDomain() {
    return domain;
  }

  public abstract Valuation negateValuation();
}
