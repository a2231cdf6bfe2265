/*
 * Common contract that pairs an entity with its DTO, an entity type id and a string id.
 */
package ru.valrivik.hcs.interfaces;

public interface IApplicationEntity<D> {
    D getDto();

    void setDto(D dto);

    int getEntityTypeId();

    String getId();
}
