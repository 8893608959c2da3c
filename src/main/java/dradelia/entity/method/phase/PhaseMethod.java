package dradelia.entity.method.phase;

import javax.inject.Inject;

import org.eclipse.e4.core.contexts.IEclipseContext;

/** A phase of a decision method; it runs in a child of the method's context. */
public abstract class PhaseMethod {
  @Inject
  private IEclipseContext phaseContext;

  public abstract String getName();

  public abstract boolean canBeExecuted();

  public abstract void initDomain();

  protected Object importData(String key) {
    return phaseContext.get(key);
  }

  protected Object importDataFromMethod(String key) {
    return phaseContext.getParent().get(key);
  }

  protected void exportData(String key, Object value, boolean toMethod) {
    (toMethod ? phaseContext.getParent() : phaseContext).set(key, value);
  }
}
