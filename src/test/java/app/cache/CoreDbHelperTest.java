package app.cache;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garvato.business.user.UserInfo;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.sql.SQLException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opening an older core.db at version 6 turns the user table's birthday into text and keeps each user's birthday. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreDbHelperTest {

    @Test
    public void version6UpgradesTheUserTable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CoreDbHelper old = new CoreDbHelper(null, context, "core.db", 5);
        UserInfo user = new UserInfo();
        user.userId = 7;
        user.birthday = 19900101;
        old.<Dao<UserInfo, Long>, UserInfo>getDao(UserInfo.class).create(user);
        old.close();

        CoreDbHelper helper = new CoreDbHelper(null, context, "core.db", 6);
        Dao<UserInfo, Long> dao = helper.getDao(UserInfo.class);
        try (Cursor c = helper.getWritableDatabase().rawQuery("select * from " + dao.getTableName() + " limit 0", null)) {
            assertTrue(c.getColumnIndex("birthdayAbandon") >= 0);
        }
        assertEquals(19900101, dao.queryForId(7L).birthday);
    }

    @Test
    public void aFailedCreateIsRetriedOnTheNextOpen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CoreDbHelper failing = new CoreDbHelper(null, context, "core.db", 6) {
            @Override
            public void onDbCreate(SQLiteDatabase database, ConnectionSource connectionSource) throws SQLException {
                throw new SQLException("disk I/O error");
            }
        };
        try {
            failing.getWritableDatabase();
        } catch (RuntimeException expected) {
        }
        failing.close();

        CoreDbHelper helper = new CoreDbHelper(null, context, "core.db", 6);
        assertEquals(0, helper.<Dao<UserInfo, Long>, UserInfo>getDao(UserInfo.class).countOf());
    }
}
