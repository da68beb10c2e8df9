package weblogic.common;

/**
 * Something that hands out the T3 services (the server itself).
 */
public interface T3ServicesFinderDef {

  T3ServicesDef getT3Services();
}
