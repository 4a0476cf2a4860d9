/*
 * Final subclass of ImageListConverter that declares no members of its own.
 */
package app.support;

public final class GuideInjectionStub extends ImageListConverter {}
