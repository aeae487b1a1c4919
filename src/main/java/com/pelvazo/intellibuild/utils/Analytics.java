/*
 * Records calculator and project actions as Answers custom events. Each public method picks an
 * event name and passes it to createCustomEvent, which adds the user attribute when asked;
 * logCustom then sends the event. The calculator type goes into the event name itself, so each
 * type is counted as its own event.
 */
package com.pelvazo.intellibuild.utils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.crashlytics.android.answers.CustomEvent;
import com.pelvazo.intellibuild.activities.intellibuildApp;
import com.pelvazo.intellibuild.businessobjects.Calculator;
import com.pelvazo.intellibuild.businessobjects.User;

/**
 * Builds event names and attributes from app data and hands each event to Answers.getInstance(). Every public
 * log method here attaches the acting user's email.
 */
public class Analytics {

    public static void logStartedCalculators(String projectId){
        // A null projectId means the calculators were opened from the nav drawer; otherwise the
        // project event is used and the id is attached as an attribute.
        CustomEvent event = createCustomEvent(projectId==null ? AnalyticsConstants.Events.StartedCalculatorsFromNavDrawer : AnalyticsConstants.Events.StartedCalculatorsFromProject, true);
        if(projectId != null){
            event.putCustomAttribute(AnalyticsConstants.Attributes.ProjectId, projectId);
        }
        logCustom(event);
    }
    public static void logSelectedCalculator(Calculator calculator){
        // The name is built as prefix, " - ", then the type name, e.g. "Picked Calculator -
        // Unknown" for a null calculator.
        logCustom(createCustomEvent(AnalyticsConstants.Events.PickedCalculator + " - " + getCalculatorTypeName(calculator), true));
    }
    public static void logGeneratedCalculatorMaterials(Calculator calculator){
        logCustom(createCustomEvent(AnalyticsConstants.Events.GeneratedCalculatorMaterials + " - " + getCalculatorTypeName(calculator), true));
    }
    private static CustomEvent createCustomEvent(String eventName){
        return createCustomEvent(eventName, false);
    }
    private static CustomEvent createCustomEvent(String eventName, boolean includeUser){
        CustomEvent event =  new CustomEvent(eventName);
        if(includeUser){
            addUser(event);
        }
        return event;
    }
    private static ContentViewEvent createContentViewEvent(String name, String contentType, String contentId){
        return new ContentViewEvent().putContentName(name).putContentType(contentType).putContentId(contentId);
    }
    /**
     * Unlike the public methods, which append the type to the event name, this puts it in a
     * separate attribute.
     */
    private static void addCalculatorType(CustomEvent event, Calculator calculator){
        event.putCustomAttribute(AnalyticsConstants.Attributes.CalculatorType, getCalculatorTypeName(calculator));
    }
    /**
     * Yields "Unknown" when the calculator or its type is null, and keeps the "Unknown (Error)"
     * default if either getter throws, since the empty catch swallows the exception.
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
    private static void addUser(CustomEvent event){
        event.putCustomAttribute(AnalyticsConstants.Attributes.UserName, getUserName());
    }
    private static String getUserName(){
        // With no acting user the attribute reads "Unknown" instead of an email.
        User user = intellibuildApp.app().getActingAsUser();
        return user == null ? "Unknown" : user.getEmailAddress();
    }
    private static void logContentView(ContentViewEvent contentView){
        Answers.getInstance().logContentView(contentView);
    }
    private static void logCustom(CustomEvent event){
        Answers.getInstance().logCustom(event);
    }

}
