/*
 * Subclass of AndroidX FileProvider that adds no members and inherits all of its behaviour.
 */
package ru.valrivik.hcs.providers;

import androidx.core.content.FileProvider;

public class LogFileProvider extends FileProvider {
}
