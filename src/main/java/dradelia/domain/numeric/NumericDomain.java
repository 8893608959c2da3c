/*
 * A domain kind with no state of its own, extending Domain.
 */
package dradelia.domain.numeric;

import dradelia.entity.domain.Domain;

public class NumericDomain extends Domain {
}
