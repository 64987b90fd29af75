/*
 * Builds an agenda with one initial client, replaces its models with Ann and Bob, and asks the
 * agenda's pop-over callback for an entry's content. It checks that Details opens expanded, that
 * the Clients list shows the replacement models and not the initial one, and that picking Bob
 * renames the entry.
 */
package com.calendarfx.view.popover;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.calendarfx.model.Calendar;
import com.calendarfx.model.Entry;
import com.calendarfx.view.DateControl;
import com.calendarfx.view.Fx;
import com.calendarfx.view.SpeedAgenda;

import impl.com.calendarfx.view.util.Model;

import java.util.List;

import javafx.collections.FXCollections;
import javafx.scene.control.ListView;

import org.controlsfx.control.PopOver;
import org.junit.jupiter.api.Test;

class EntryPopOverContentPaneTest {

    @Test
    void listsTheAgendasClientsAndNamesTheEntryAfterThePickedOne() throws Exception {
        Fx.run(() -> {
            SpeedAgenda agenda = new SpeedAgenda(FXCollections.observableArrayList(new Model("Jordan")));
            agenda.setModels(FXCollections.observableArrayList(new Model("Ann"), new Model("Bob")));
            Entry<String> entry = new Entry<>("Untitled");
            // The entry is put into a calendar before the content is built.
            entry.setCalendar(new Calendar("Work"));
            PopOverContentPane pane = (PopOverContentPane) agenda.getEntryDetailsPopOverContentCallback()
                    .call(new DateControl.EntryDetailsPopOverContentParameter(new PopOver(), agenda, agenda, entry));

            assertEquals("Details", pane.getExpandedPane().getText());
            ListView<?> clients = (ListView<?>) pane.getPanes().get(1).getContent();
            // Mapping with String.valueOf depends on Model.toString returning the name.
            assertEquals(List.of("Ann", "Bob"), clients.getItems().stream().map(String::valueOf).toList());
            // Index 1 is Bob. The selection listener runs right away, so the next assertion
            // already sees the new title.
            clients.getSelectionModel().select(1);
            assertEquals("Bob", entry.getTitle());
        });
    }
}
