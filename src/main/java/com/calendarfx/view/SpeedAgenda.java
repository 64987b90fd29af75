/*
 * Extends CalendarView with a list of Model objects and a SpeedSkin, and hands that list to every
 * entry-details pop-over it builds. Apart from the models accessors, the public methods cast the
 * current skin to SpeedSkin and forward to it. They therefore need the default skin in place:
 * before skinning, getSkin() is null and they throw NullPointerException.
 */
package com.calendarfx.view;

import com.calendarfx.view.popover.EntryPopOverContentPane;

import impl.com.calendarfx.view.SpeedSkin;
import impl.com.calendarfx.view.util.Model;

import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.ObservableList;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Skin;
import javafx.scene.input.MouseEvent;

public class SpeedAgenda extends CalendarView {


    /**
     * Holds the list passed to the constructor or to setModels, not a copy of it.
     */
    private ListProperty<Model> models;

    public SpeedAgenda(ObservableList<Model> clients) {
        models = new SimpleListProperty<Model>();
        models.setValue(clients);
        // The lambda calls getModels() each time a pop-over is built, not now. Pop-overs opened
        // after a later setModels therefore see the new list.
        setEntryDetailsPopOverContentCallback(param -> new EntryPopOverContentPane(param.getPopOver(), getModels(), param.getDateControl(), param.getEntry()));
    }

    public ObservableList<Model> getModels() {
        return models.get();
    }

    public ListProperty<Model> modelsProperty() {
        return models;
    }

    public void setModels(ObservableList<Model> models) {
        this.models.set(models);
    }

    @Override
    protected Skin<?> createDefaultSkin() {
        return new SpeedSkin(this);
    }

    /**
     * If a skin other than SpeedSkin has been installed, this cast throws ClassCastException.
     */
    public Node getDrawerContent() {
        return ((SpeedSkin) getSkin()).getBorderPane();
    }

    public void smallLayout() {
        ((SpeedSkin) getSkin()).smallLayout();
    }

    public void mediumLayout() {
        ((SpeedSkin) getSkin()).mediumLayout();
    }

    public void setDrawerMode(SpeedSkin.Mode mode) {
        ((SpeedSkin) getSkin()).changeDrawerMode(mode);
    }
    public SpeedSkin.Mode getDrawerMode(){
        return ((SpeedSkin) getSkin()).getDrawerMode();
    }

    public void addTrayAction(EventHandler<MouseEvent> event) {
        ((SpeedSkin) getSkin()).addTrayAction(event);
    }

    public void removeTrayAction(EventHandler<MouseEvent> event) {
        ((SpeedSkin) getSkin()).removeTrayAction(event);
    }

    /**
     * Main's toggle calls this method and addDefaultAction to switch the skin's default action off
     * and back on.
     */
    public void removeDefaultAction() {
        ((SpeedSkin) getSkin()).removeDefaultAction();
    }

    public void addDefaultAction() {
        ((SpeedSkin) getSkin()).addDefaultAction();
    }

    public void open() {
        ((SpeedSkin) getSkin()).open();
    }

    public void close() {
        ((SpeedSkin) getSkin()).close();
    }
}
