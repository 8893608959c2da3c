/*
 * Supplies the array of domains through its one method, getAll.
 */
package dradelia.model.domain.service;

import dradelia.entity.domain.Domain;

public interface IDomainService {
  Domain[] getAll();
}
