package app.storage;

/** The signal SDK's statistics module; ProtoMgrImpl keeps a slot for it and creates none. */
public class StatsModule {
}
