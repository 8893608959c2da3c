/*
 * Marker interface with no methods; the example registers an empty instance.
 */
package dradelia.model.method.phase;

public interface IPhaseMethodService {
}
