/*
 * Builds User objects and loads them from the database through the base factory's helpers. The
 * static CreateInstance overloads make a new User with CreateAnyClassInstance and set only the
 * fields passed in. The two overloads that take no names also set an expiry date seven days ahead.
 * The lookup methods build a SQL WHERE text with single quotes doubled and pass it to the base
 * populate methods. getActAsUsers uses a subquery on UserAccess and returns an empty list if
 * loading fails.
 */
package com.pelvazo.intellibuild.businessobjects;

import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObject;
import com.pelvazo.jsontoorm.businessobjects.BaseBusinessObjectList;
import com.pelvazo.jsontoorm.businessobjects.BaseFactory;
import com.pelvazo.jsontoorm.exceptions.DatabaseException;
import com.pelvazo.jsontoorm.exceptions.SFAException;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class UserFactory
    extends BaseFactory
{
    /**
     * Tells the base factory which business object class and which list class it populates.
     */
    @Override
    public Class<? extends BaseBusinessObject> getBusinessObjectType()
    {
        return User.class;
    }

    @Override
    public Class<? extends BaseBusinessObjectList<?>> getBusinessObjectListType()
    {
        return UserList.class;
    }

    public static User CreateInstance(String firstName, String lastName, String emailAddress, String password, String telephoneNumber, String UUID)
    {
        User user = (User) CreateAnyClassInstance(User.class);
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setEmailAddress(emailAddress);
        user.setTelephoneNumber(telephoneNumber);
        user.setPassword(password);
        user.setUUID(UUID);

        return user;
    }

    public static User CreateInstance(String firstName, String lastName, String emailAddress, String password, String telephoneNumber)
    {
        User user = (User) CreateAnyClassInstance(User.class);
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setEmailAddress(emailAddress);
        user.setTelephoneNumber(telephoneNumber);
        user.setPassword(password);

        return user;
    }

    /**
     * Only the email and password are set here. The expiry is now plus seven calendar days,
     * counted on a calendar in the fixed GMT+2 zone. For example, a call on the 28th of a 30-day
     * month expires on the 5th of the next month at the same time of day.
     */
    public static User CreateInstance(String emailAddress, String password)
    {
        User user = (User) CreateAnyClassInstance(User.class);
        user.setEmailAddress(emailAddress);
        user.setPassword(password);

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+2"));
        calendar.add(Calendar.DAY_OF_MONTH, 7); // 7 day expiry
        Date oneWeekFromToday = calendar.getTime();
        user.setExpiryDate(oneWeekFromToday);

        return user;
    }
    public static User CreateInstance(String emailAddress, String password, String UUID)
    {
        User user = (User) CreateAnyClassInstance(User.class);
        user.setEmailAddress(emailAddress);
        user.setPassword(password);

        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+2"));
        calendar.add(Calendar.DAY_OF_MONTH, 7); // 7 day expiry
        Date oneWeekFromToday = calendar.getTime();
        user.setExpiryDate(oneWeekFromToday);
        user.setUUID(UUID);

        return user;
    }

    public static User GetUserWithUsernameAndPassword(String email, String password)
    {
        // Single quotes are doubled to fit SQL string literals, so O'Brien becomes O''Brien. A
        // null email or password throws NullPointerException at replace.
        String where = "Email = '" + email.replace("'", "''") + "' AND Password = '" + password.replace("'", "''") + "'";
        return (User) CreatePopulatedInstanceWithWhere(User.class, where, false);
    }

    public static User GetUserFromUUID(String UUID)
    {
        String where = "UUID = '" + UUID.replace("'", "''") + "'";
        return (User) CreatePopulatedInstanceWithWhere(User.class, where, false);
    }

    public UserList getActAsUsers(String userId)
    {
        try {
            // Matches users whose _id appears as HasAccessToUserId in a UserAccess row for the
            // given user. A null userId is formatted as the text null inside the quotes.
            String where = String.format("_id IN (SELECT HasAccessToUserId FROM UserAccess WHERE UserId = '%s')",
                    userId == null ? null : userId.replace("'", "''"));
            String orderBy = "";

            return (UserList) CreatePopulatedList(where, orderBy, false);
        } catch (SFAException e) {
            intellibuildApp.handleException(e);
        } catch (DatabaseException e) {
            intellibuildApp.handleException(e);
        }

        // Reached only after one of the two caught exceptions has been reported, so callers get an
        // empty list instead of an exception.
        UserList userList = new UserList();
        return userList;
    }
}
