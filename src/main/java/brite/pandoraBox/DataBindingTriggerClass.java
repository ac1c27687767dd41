package brite.pandoraBox;

/**
 * This class is a trigger for Android Data Binding to run.
 */

public class DataBindingTriggerClass {}
