/*
 * Abstract base with no members, shared by fuzzy-set and numeric domains.
 */
package dradelia.entity.domain;

public abstract class Domain {
}
