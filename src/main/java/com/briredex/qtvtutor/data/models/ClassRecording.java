package com.briredex.qtvtutor.data.models;

/**
 * ClassRecordingAdapter declares a list of this type but reads no members from it; the rows it
 * shows come from RecordingModal.Datum.
 */
public class ClassRecording {
}
