/*
 * Tests the app's WebServices and factories against the server that WithServer provides. Save
 * writes a project locally and sends it to the server; projectOnServer reads the server's copy
 * back with an _id filter. saveInLine makes AsyncTasks run on the calling thread, so each Save has
 * finished its server round trip before the next line runs. The second test switches to the serial
 * executor instead and waits with awaitBackgroundTasks.
 */
package com.pelvazo.jsontoorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.AsyncTask;
import com.pelvazo.intellibuild.WithServer;
import com.pelvazo.intellibuild.businessobjects.Material;
import com.pelvazo.intellibuild.businessobjects.MaterialList;
import com.pelvazo.intellibuild.businessobjects.Project;
import com.pelvazo.intellibuild.businessobjects.ProjectFactory;
import com.pelvazo.intellibuild.businessobjects.ProjectList;
import com.pelvazo.intellibuild.webservices.WebServices;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.FilterParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.LimitParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.OffsetParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.SortParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameter;
import com.pelvazo.jsontoorm.webservices.webserviceparameters.WebServiceParameterList;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The app's WebServices and factories against the replacement web server. */
public class WebServiceTest extends WithServer {

    @Before
    public void saveInLine() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static WebServiceParameterList query(WebServiceParameter... parameters) {
        return new WebServiceParameterList(parameters);
    }

    private static WebServiceParameter queryString() {
        return new WebServiceParameter(WebServiceParameter.WebServiceParameterType.QUERY_STRING);
    }

    private static Project projectOnServer(String id) {
        WebServiceParameter filter = queryString();
        filter.addParameter(new FilterParameter("_id", id));
        ProjectList projects = new WebServices().ReadObjects(Project.class, ProjectList.class, query(filter), true);
        // Gives null unless exactly one project matches the id.
        return projects.size() == 1 ? projects.get(0) : null;
    }

    private static Project project(String name) {
        Project project = new Project();
        project.setName(name);
        project.setUserId("u1");
        project.setDateAdded(new Date());
        project.setIsActive(1);
        return project;
    }

    @Test
    public void aSavedObjectIsWrittenAndReadBackAndARefusedInsertIsRetriedAsAnUpdate() {
        Project garage = project("Garage");
        garage.Save();
        assertEquals("Garage", projectOnServer(garage.getId()).getName());
        // The local row gets a sync date once the server has taken the save.
        assertNotNull(new ProjectFactory().getProject(garage.getId()).getSyncDate());

        Project unsyncedCopy = project("Garage and stoep");
        // A new object with Garage's id: the server already holds that id, and the name read back
        // shows that the save ended as an update.
        unsyncedCopy.setId(garage.getId());
        unsyncedCopy.Save();
        assertEquals("Garage and stoep", projectOnServer(garage.getId()).getName());
    }

    /** The server's copy of an earlier save, coming back, does not undo a change saved while that save was on its way. */
    @Test
    public void aChangeSavedWhileAnEarlierSaveIsOnItsWayIsKept() throws Exception {
        // Saves now run in the background one after another, so a later change can be saved while
        // an earlier write is still under way.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.SERIAL_EXECUTOR);
        Project garage = project("Garage");
        garage.Save();
        awaitBackgroundTasks();
        garage.setName("Garage and stoep");
        garage.Save();
        // the write of that save is then on its way: the local server answers in some 10 ms
        Thread.sleep(3);
        garage.setName("Garage, stoep and carport");
        // This save queues behind the one still on its way.
        garage.Save();
        awaitBackgroundTasks();
        // Neither the local copy nor the server's copy went back to "Garage and stoep" when the
        // earlier save's reply came in.
        assertEquals("Garage, stoep and carport", new ProjectFactory().getProject(garage.getId()).getName());
        assertEquals("Garage, stoep and carport", projectOnServer(garage.getId()).getName());
    }

    @Test
    public void listsAreFilteredSortedAndPagedByTheServer() {
        WebServiceParameter parameters = queryString();
        // Keeps ids of 5002 or more (used both on the server and locally), sorts them by
        // Description ascending, skips the first and takes the next two.
        parameters.addParameter(new FilterParameter("_id", 5002, ">=", FilterParameter.UseFor.ServerAndLocal),
                new SortParameter("Description", "ASC"), new LimitParameter(2), new OffsetParameter(1));

        MaterialList page = new WebServices().ReadObjects(Material.class, MaterialList.class, query(parameters), true);

        assertEquals(2, page.size());
        assertEquals("Maxi stock brick", page.get(0).getDescription());
        assertEquals("Plaster sand, cubic metre", page.get(1).getDescription());
    }
}
