package com.pelvazo.jsontoorm;

import static org.junit.Assert.assertEquals;

import com.pelvazo.jsontoorm.businessobjects.objectsync.ZADateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZADateFormatTest {
    @Test
    public void formatsInSouthAfricanTimeWhateverTheDeviceZone() {
        assertEquals("1970-01-01 02:00:00", new ZADateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(0)));
    }
}
