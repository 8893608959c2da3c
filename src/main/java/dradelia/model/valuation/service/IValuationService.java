/*
 * Exposes valuations as a map keyed by problem element; the default getValuationFor just looks up
 * one key in that map.
 */
package dradelia.model.valuation.service;

import dradelia.entity.problemelement.ProblemElementKey;
import dradelia.entity.valuation.Valuation;

import java.util.Map;

public interface IValuationService {
  Map<ProblemElementKey, Valuation> getAllKV();

  default Valuation getValuationFor(ProblemElementKey key) {
    return getAllKV().get(key);
  }
}
