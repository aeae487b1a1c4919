package com.pelvazo.intellibuild.utils;

import com.crashlytics.android.a.b_2;
import com.crashlytics.android.a.m;
import com.crashlytics.android.a.n;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.User;

/**
 * Builds event names and attributes from app data and hands each event to b_2.c(). Every public
 * log method here attaches the acting user's email.
 */
public class Analytics {

    /**
     * A null projectId selects the nav-drawer event name and leaves out the ProjectId attribute.
     * Otherwise the project event name is used and the event carries the id.
     */
    public static void logStartedCalculators(String projectId){
        n event = createCustomEvent(projectId==null ? AnalyticsConstants.Events.StartedCalculatorsFromNavDrawer : AnalyticsConstants.Events.StartedCalculatorsFromProject, true);
        if(projectId != null){
            event.a(AnalyticsConstants.Attributes.ProjectId, projectId);
        }
        logCustom(event);
    }
    public static void logSelectedCalculator(Calculator calculator){
        // The type name is appended to the event name, e.g. "Picked Calculator - " plus the type
        // name, so each calculator type is counted as a separate event.
        logCustom(createCustomEvent(AnalyticsConstants.Events.PickedCalculator + " - " + getCalculatorTypeName(calculator), true));
    }
    public static void logGeneratedCalculatorMaterials(Calculator calculator){
        logCustom(createCustomEvent(AnalyticsConstants.Events.GeneratedCalculatorMaterials + " - " + getCalculatorTypeName(calculator), true));
    }
    private static n createCustomEvent(String eventName){
        return createCustomEvent(eventName, false);
    }
    private static n createCustomEvent(String eventName, boolean includeUser){
        n event =  new n(eventName);
        if(includeUser){
            addUser(event);
        }
        return event;
    }
    private static m createContentViewEvent(String name, String contentType, String contentId){
        return new m().b(name).c(contentType).a(contentId);
    }
    private static void addCalculatorType(n event, Calculator calculator){
        event.a(AnalyticsConstants.Attributes.CalculatorType, getCalculatorTypeName(calculator));
    }
    /**
     * Never throws. A null calculator or type gives "Unknown", and an exception while reading the
     * name leaves "Unknown (Error)".
     */
    private static  String getCalculatorTypeName(Calculator calculator){
        String calculatorTypeName = "Unknown (Error)";
        try{
            calculatorTypeName =
                    (calculator == null || calculator.getCalculatorType() == null)
                            ? "Unknown"
                            : calculator.getCalculatorType().getName();
        } catch(Exception e){}
        return calculatorTypeName;
    }
    private static void addUser(n event){
        event.a(AnalyticsConstants.Attributes.UserName, getUserName());
    }
    private static String getUserName(){
        // Falls back to "Unknown" when no acting-as user is set.
        User user = intellibuildApp.app().getActingAsUser();
        return user == null ? "Unknown" : user.getEmailAddress();
    }
    private static void logContentView(m contentView){
        b_2.c().a(contentView);
    }
    private static void logCustom(n event){
        b_2.c().a(event);
    }

}
