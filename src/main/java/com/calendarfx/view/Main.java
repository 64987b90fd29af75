/*
 * Launches a demo window that builds seven styled calendars in one source, puts them into a
 * SpeedAgenda along with five placeholder models, and places a toggle button above the agenda. The
 * toggle's listener switches the agenda's default action off and on through its skin. That
 * listener only fires on user clicks, which come after the window is shown and the agenda has been
 * skinned. Stylesheets are attached after the scene is set because they are reached through
 * stage.getScene().
 */
package com.calendarfx.view;

import com.calendarfx.model.Calendar;
import com.calendarfx.model.CalendarSource;
import com.calendarfx.model.Entry;

import impl.com.calendarfx.view.util.Model;

import javafx.application.Application;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.ToggleButton;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;

public class Main extends Application {

    @Override
    public void start(Stage stage) throws Exception {
        // Each calendar gets a distinct style, STYLE1 to STYLE7, before all seven are added to the
        // one source below.
        CalendarSource calendarSource = new CalendarSource("Professionals");
        Calendar calendar1 = new Calendar("Professional1");
        calendar1.setStyle(Calendar.Style.STYLE1);
        Calendar calendar2 = new Calendar("Professional2");
        calendar2.setStyle(Calendar.Style.STYLE2);
        Calendar calendar3 = new Calendar("Professional3");
        calendar3.setStyle(Calendar.Style.STYLE3);
        Calendar calendar4 = new Calendar("Professional4");
        calendar4.setStyle(Calendar.Style.STYLE4);
        Calendar calendar5 = new Calendar("Professional5");
        calendar5.setStyle(Calendar.Style.STYLE5);
        Calendar calendar6 = new Calendar("Professional6");
        calendar6.setStyle(Calendar.Style.STYLE6);
        Calendar calendar7 = new Calendar("Professional7");
        calendar7.setStyle(Calendar.Style.STYLE7);

        // The entry gets only a title and calendar1. No interval is set here, so it keeps whatever
        // time the Entry constructor gives it.
        Entry<String> dentistAppointment = new Entry<>();

        dentistAppointment.setTitle("Jordan");
        dentistAppointment.setCalendar(calendar1);

        calendarSource.getCalendars().addAll(calendar1, calendar2, calendar3, calendar4, calendar5, calendar6, calendar7);

        // All five models carry the same label. They become the agenda's model list, which its
        // entry pop-over receives.
        SpeedAgenda agenda = new SpeedAgenda(FXCollections.observableArrayList(
                new Model("Fuck  you"),
                new Model("Fuck  you"),
                new Model("Fuck  you"),
                new Model("Fuck  you"),
                new Model("Fuck  you")));


        agenda.getCalendarSources().add(calendarSource);

        // get(0) throws IndexOutOfBoundsException if the agenda lists no calendars. Otherwise it
        // renames whichever calendar comes first, and the next line renames the source just added.
        agenda.getCalendars().get(0).setName("Agenda");
        agenda.getCalendarSources().get(0).setName("Fuck you");
        ToggleButton btnAction = new ToggleButton("action event");



        VBox vBox = new VBox();
        vBox.getChildren().add(btnAction);
        vBox.getChildren().add(agenda);

        Scene scene = new Scene(new StackPane(vBox), 600, 600);
        stage.setScene(scene);

        // The button starts unselected, so the first click removes the default action and the next
        // click restores it.
        btnAction.selectedProperty().addListener(new ChangeListener<Boolean>() {
            @Override
            public void changed(ObservableValue<? extends Boolean> observable, Boolean oldValue, Boolean newValue) {
                if(newValue){
                    agenda.removeDefaultAction();
                }else {
                    agenda.addDefaultAction();
                }
            }
        });

        // This must follow setScene, since getScene() is null before then. A missing resource
        // makes getResource return null and toExternalForm throw. setAll replaces any stylesheets
        // already on the scene.
        stage.getScene().getStylesheets().setAll(
                getClass().getResource("/com/calendarfx/theme/css/fonts.css").toExternalForm(),
                getClass().getResource("/com/calendarfx/theme/css/material-color.css").toExternalForm(),
                getClass().getResource("/com/calendarfx/theme/css/skeleton.css").toExternalForm(),
                getClass().getResource("/com/calendarfx/theme/css/light.css").toExternalForm(),
                getClass().getResource("/com/calendarfx/theme/css/bootstrap.css").toExternalForm(),
                getClass().getResource("/com/calendarfx/theme/css/simple-info.css").toExternalForm(),
                getClass().getResource("/com/calendarfx/theme/css/forms.css").toExternalForm(),
                getClass().getResource("/com/calendarfx/theme/css/typographic.css").toExternalForm(),
                getClass().getResource("/com/calendarfx/theme/css/helpers.css").toExternalForm(),
                getClass().getResource("/com/calendarfx/theme/css/master.css").toExternalForm()
        );
        stage.show();
    }

    public static void main(String[] args) {
        // launch creates a Main instance and calls start on the JavaFX application thread.
        launch(args);
    }

}
