/*
 * Click handler that calls switchMicUserlist on the DalveMexBoard it was built with, whichever
 * view was clicked.
 */
package dalvemex.board;

import android.view.View;

import com.garvato.business.dalvemex.view.DalveMexBoard;

public class MicListClickListener implements View.OnClickListener {

    public final DalveMexBoard dalveMexBoard;

    public MicListClickListener(DalveMexBoard dalveMexBoard) {
        this.dalveMexBoard = dalveMexBoard;
    }

    @Override
    public void onClick(View view) {
        dalveMexBoard.switchMicUserlist();
    }
}
