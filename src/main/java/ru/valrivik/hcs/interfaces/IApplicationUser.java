/*
 * User-level contract over UserDto: a local flag, plus load, sort, count, lookup, create and
 * delete for houses.
 */
package ru.valrivik.hcs.interfaces;

import ru.valrivik.hcs.application.ApplicationEntityList;
import ru.valrivik.hcs.application.ApplicationHouse;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.UserDto;
import ru.valrivik.hcs.exceptions.NotPremiumException;

public interface IApplicationUser extends IApplicationEntity<UserDto> {
    boolean isLocal();

    void update(UserDto dto);

    void loadHouses();

    void sortHouses();

    ApplicationEntityList<ApplicationHouse> getHouses();

    int getHouseCount();

    IApplicationHouse getHouse(String houseId);

    /**
     * Declares the checked NotPremiumException, so callers must catch it or rethrow it.
     */
    IApplicationHouse createHouse(HouseDto dto) throws NotPremiumException;

    void deleteHouse(HouseDto dto);
}
