/*
 * Builds the pop-over body for one entry: a header built from the entry and the control's
 * calendars, a Details pane wrapping an EntryDetailsView, and a Clients pane listing the given
 * models. The list view wraps the same observable list, so clients added or removed later show up
 * in the pane.
 */
package com.calendarfx.view.popover;

import com.calendarfx.model.Entry;
import com.calendarfx.view.DateControl;

import impl.com.calendarfx.view.util.Model;

import javafx.collections.ObservableList;
import javafx.scene.control.ListView;

import org.controlsfx.control.PopOver;

/**
 * Content of the entry pop-over: the entry's title and calendar, its dates and times, and the
 * agenda's clients. Picking a client names the entry after it.
 */
public class EntryPopOverContentPane extends PopOverContentPane {

    public EntryPopOverContentPane(PopOver popOver, ObservableList<Model> clients, DateControl dateControl, Entry<?> entry) {
        getStylesheets().add(DateControl.class.getResource("calendar.css").toExternalForm());
        setHeader(new EntryHeaderView(entry, dateControl.getCalendars()));

        PopOverTitledPane details = new PopOverTitledPane("Details", new EntryDetailsView(entry, dateControl));
        ListView<Model> clientList = new ListView<>(clients);
        // Selecting a client overwrites the entry's title with the client's name; a null
        // selection, as when the selection is cleared, leaves the title unchanged.
        clientList.getSelectionModel().selectedItemProperty().addListener((obs, oldClient, client) -> {
            if (client != null) {
                entry.setTitle(client.getName());
            }
        });
        // Details is at index 0 and Clients at index 1, and the test reads the client list back by
        // that position.
        getPanes().addAll(details, new PopOverTitledPane("Clients", clientList));
        setExpandedPane(details);
    }
}
