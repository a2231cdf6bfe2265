/*
 * Loads one user's record and that user's whole house tree, and manages the user's houses.
 * loadHouses reads the user row by UserId and replaces the DTO with it. It then builds each house
 * in SortIndex order and fully loads its meters and payees before adding it. createHouse limits a
 * user to one house unless isPremium is true. Sorting and lookups work on the list that is held in
 * memory.
 */
package ru.valrivik.hcs.application;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import ru.valrivik.hcs.application.base.ApplicationBaseEntity;
import ru.valrivik.hcs.data.models.House;
import ru.valrivik.hcs.data.models.User;
import ru.valrivik.hcs.data.service.DataMapping;
import ru.valrivik.hcs.data.service.DataSource;
import ru.valrivik.hcs.dto.HouseDto;
import ru.valrivik.hcs.dto.UserDto;
import ru.valrivik.hcs.exceptions.NotPremiumException;
import ru.valrivik.hcs.interfaces.IApplication;
import ru.valrivik.hcs.interfaces.IApplicationHouse;
import ru.valrivik.hcs.interfaces.IApplicationUser;

public class ApplicationUser extends ApplicationBaseEntity<UserDto, User> implements IApplicationUser
{
    /**
     * Filled only by loadHouses and createHouse. Each house in it owns its own meters and payees.
     */
    private ApplicationEntityList<ApplicationHouse> mHouses;

    public ApplicationUser(IApplication application, long localId, UserDto dto, DataSource dataSource)
    {
        // The DTO's UserId becomes mUserId, which is passed to every house created or loaded.
        super(application, dto.UserId, localId, dto, dataSource);

        mHouses = new ApplicationEntityList<>(mApplication, mDataSource);
    }

    @Override
    public boolean isLocal()
    {
        return getDto().UserId.equals(new UUID(0, 0).toString());
    }

    @Override
    public void loadHouses()
    {
        // Looks up the stored user by the UserId column and this object's id.
        User user = mDataSource.getById(
                User.class,
                "UserId",
                getId());

        // If no user is found, the DTO and the house list stay as they were.
        if (user != null)
        {
            // The DTO is replaced with the stored copy before the houses are read.
            setDto(DataMapping.createDto(user, UserDto.class));

            List<House> houses = mDataSource.get(
                    House.class, new String[]{"UserId"}, new String[]{user.UserId}, "SortIndex ASC");

            // A second load replaces the houses of the first.
            mHouses.clear();

            for (int i = 0; i < houses.size(); i++)
            {
                HouseDto dto = DataMapping.createDto(houses.get(i), HouseDto.class);

                ApplicationHouse house = new ApplicationHouse(mApplication, mUserId, houses.get(i)._id, dto, mDataSource);

                // Meters are loaded before payees, and both before the house is added, so each
                // listed house is complete.
                house.loadMeters();
                house.loadRecepients();

                mHouses.add(house);
            }
        }
    }

    @Override
    public void update(UserDto dto)
    {
        super.update(User.class, dto, "UserId=?", new String[]{dto.UserId});
    }

    @Override
    public IApplicationHouse createHouse(HouseDto dto) throws NotPremiumException
    {
        // && binds tighter than ||, so this means (has houses and premium) or no houses. Example:
        // with 0 houses it is allowed even without premium. With 1 house and no premium,
        // NotPremiumException is thrown.
        boolean allow = mHouses.size() > 0 && mApplication.isPremium() || mHouses.size() == 0;

        if (!allow)
        {
            throw new NotPremiumException();
        }

        // The house is tied to this user whatever UserId the caller set.
        dto.UserId = getId();

        return mHouses.create(mUserId, dto, ApplicationHouse.class, House.class);
    }

    @Override
    public void deleteHouse(HouseDto dto)
    {
        // Removes only the house row and its entry in the list. This method does not touch its
        // meters or payees.
        mHouses.delete(mUserId, dto, House.class, "Id=?", new String[]{dto.Id});
    }

    @Override
    public ApplicationEntityList<ApplicationHouse> getHouses()
    {
        return mHouses;
    }

    @Override
    public IApplicationHouse getHouse(String id)
    {
        return mHouses.find(id);
    }

    @Override
    public void sortHouses()
    {
        // Same ordering as ApplicationHouse.sortMeters: ascending SortIndex, in place, and equal
        // values keep their order.
        Collections.sort(mHouses, new Comparator<ApplicationHouse>()
        {
            @Override
            public int compare(ApplicationHouse o1, ApplicationHouse o2)
            {
                return o1.getDto().SortIndex == o2.getDto().SortIndex ? 0 : o1.getDto().SortIndex > o2.getDto().SortIndex ? 1 : -1;
            }
        });
    }

    @Override
    public int getHouseCount()
    {
        return mHouses.size();
    }
}
