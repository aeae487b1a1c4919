/*
 * Tests the ORM layer on Robolectric's SQLite and on the JSON the server exchanges. The project
 * helper builds an unsaved Project with a fixed date added. Tests save such projects locally and
 * read them back through ProjectFactory, check which rows SyncHelper queues for the server, or
 * turn them into JSON with ObjectToJSONHelper and read them back out of a {success, message, data}
 * envelope.
 */
package com.pelvazo.jsontoorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvazo.intellibuild.businessobjects.JobPicture;
import com.pelvazo.intellibuild.businessobjects.JobPictureFactory;
import com.pelvazo.intellibuild.businessobjects.JobPictureList;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.businessobjects.objectsync.SyncHelper;
import com.pelvazo.jsontoorm.dataaccess.DbAdapter;
import com.pelvazo.jsontoorm.webservices.ObjectToJSONHelper;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The ORM layer: business objects in Robolectric's SQLite through their factories, and the server's JSON envelope. */
@RunWith(RobolectricTestRunner.class)
public class OrmTest {

    private static Project project(String name, String userId, boolean archived) {
        Project project = new Project();
        project.setName(name);
        project.setUserId(userId);
        // The non-zero milliseconds (123) let the assertions show that storage and JSON keep
        // millisecond precision.
        project.setDateAdded(new Date(1700000000123L));
        project.setIsActive(1);
        project.setArchived(archived);
        return project;
    }

    @Test
    public void factoryReadsFiltersAndQueuesWhatTheAppSaves() {
        Project garage = project("Garage", "u1", false);
        garage.SaveToLocalDataBase(false, false);
        project("Annex", "u1", true).SaveToLocalDataBase(false, false);
        project("Barn", "u2", false).SaveToLocalDataBase(false, false);

        // No id was set, so the save assigns one.
        assertFalse(garage.getId().isEmpty());
        Project read = new ProjectFactory().getProject(garage.getId());
        assertEquals("Garage", read.getName());
        assertEquals(1700000000123L, read.getDateAdded().getTime());
        // The change date was never set by the test; the save stamps it.
        assertNotNull(read.getChangeDate());

        // false leaves out archived projects: Annex is archived and Barn belongs to u2, so only
        // Garage remains.
        ProjectList active = new ProjectFactory().CreatePopulatedListForUserId("u1", false);
        assertEquals(1, active.size());
        ProjectList all = new ProjectFactory().CreatePopulatedListForUserId("u1", true);
        // With archived projects included, Annex comes first although it was saved after Garage.
        assertEquals("Annex", all.get(0).getName());
        assertEquals("Garage", all.get(1).getName());

        // All three unsynced projects are queued, whatever their user or archived flag.
        assertEquals(3, SyncHelper.getListToSyncToServerOfType(ProjectList.class).size());
        // One second ahead, so the stored sync date is later than the change date the save
        // stamped; Garage then leaves the queue, 3 to 2.
        garage.setSyncDate(new Date(System.currentTimeMillis() + 1000));
        DbAdapter.ObjectCrud.GenericTableSetSyncDate(garage);
        assertEquals(2, SyncHelper.getListToSyncToServerOfType(ProjectList.class).size());
    }

    @Test
    public void softDeleteKeepsTheRowFlaggedForTheServer() {
        // AsyncTasks run on the calling thread, so whatever deletePicture does in the background
        // is finished before the reads.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        JobPicture picture = new JobPicture();
        picture.setJobId("job1");
        picture.setOriginalFilename("IMG_0001.jpg");
        picture.setFilename("wall.jpg");
        picture.SaveToLocalDataBase(true, false);

        new JobPictureFactory().deletePicture(picture);

        // The deleted picture is still returned, with its deleted flag set.
        JobPictureList pictures = new JobPictureFactory().getPictures("job1");
        assertEquals(1, pictures.size());
        assertTrue(pictures.get(0).isDeleted());
        // The sync queue carries the flagged row, so the deletion can reach the server.
        assertTrue(SyncHelper.getListToSyncToServerOfType(JobPictureList.class).get(0).isDeleted());
    }

    @Test
    public void objectsAndListsRoundTripThroughTheServersEnvelope() {
        Project garage = project("Garage", "u1", false);
        garage.setId("p1");
        garage.setChangeDate(new Date(1700000000456L));
        String json = ObjectToJSONHelper.ObjectToJSONString(garage);
        Project annex = project("Annex", "u1", true);
        annex.setId("p2");

        // A single object is read from the data array of the envelope.
        Project read = ObjectToJSONHelper.JSONStringtoObject("{\"success\":true,\"message\":\"\",\"data\":[" + json + "]}", Project.class);
        assertEquals("p1", read.getId());
        assertEquals("Garage", read.getName());
        assertEquals(1700000000456L, read.getChangeDate().getTime());
        // The date added survives the round trip along with the explicitly set change date.
        assertEquals(1700000000123L, read.getDateAdded().getTime());

        // An extra totalCount field is accepted, and both array elements become list items in
        // order.
        ProjectList list = ObjectToJSONHelper.JSONStringtoObject("{\"success\":true,\"totalCount\":2,\"data\":[" + json + ","
                + ObjectToJSONHelper.ObjectToJSONString(annex) + "]}", ProjectList.class);
        assertEquals(2, list.size());
        assertEquals("p2", list.get(1).getId());
        assertTrue(list.get(1).isArchived());
    }

    @Test
    public void aFailedServerAnswerReadsAsNothing() {
        String failed = "{\"success\":false,\"message\":\"Project p1 already exists\"}";
        // success false gives null, both for a single object and for a list.
        assertNull(ObjectToJSONHelper.JSONStringtoObject(failed, Project.class));
        assertNull(ObjectToJSONHelper.JSONStringtoObject(failed, ProjectList.class));
        // An empty data array gives null for a single object.
        assertNull(ObjectToJSONHelper.JSONStringtoObject("{\"success\":true,\"data\":[]}", Project.class));
        assertFalse(new WebServices().IsResponsePositive(failed, true));
        assertTrue(new WebServices().IsResponsePositive("{\"success\":true,\"message\":\"\"}", true));
    }
}
