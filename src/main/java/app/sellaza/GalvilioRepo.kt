package app.sellaza

import app.params.GalvilioRepository
import com.norvino.galvilio.IGalvilioRepo

/**
 * Adds no members; both contracts rest on what GalvilioRepository supplies.
 */
class GalvilioRepo : GalvilioRepository(), IGalvilioRepo {}
