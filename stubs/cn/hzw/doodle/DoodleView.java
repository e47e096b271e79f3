package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodlePen;

/**
 * Stand-in for Doodle's DoodleView (not served here): shows the bitmap fitted and centred in the
 * space it is given and draws on it the strokes made by touch (through the touch detector) with the
 * current pen, colour and size. Strokes are kept in bitmap coordinates, so save() renders them onto
 * a full-size copy of the bitmap.
 */
public class DoodleView extends FrameLayout implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    private DoodleTouchDetector touchDetector;
    private IDoodlePen pen = DoodlePen.BRUSH;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private IDoodleColor color = new DoodleColor(Color.RED);
    private float size = 20;
    private boolean editMode;
    private boolean ready;
    private float scale = 1f, offsetX, offsetY;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        setWillNotDraw(false);
    }

    /** Takes all the space offered (the bitmap's own size where the parent sets no bound). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(fit(widthMeasureSpec, bitmap.getWidth()), fit(heightMeasureSpec, bitmap.getHeight()));
    }

    private static int fit(int spec, int own) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? own : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        scale = Math.min(w / (float) bitmap.getWidth(), h / (float) bitmap.getHeight());
        offsetX = (w - bitmap.getWidth() * scale) / 2;
        offsetY = (h - bitmap.getHeight() * scale) / 2;
        if (!ready) {
            ready = true;
            listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        drawPicture(canvas);
        canvas.restore();
    }

    private void drawPicture(Canvas canvas) {
        canvas.drawBitmap(bitmap, 0, 0, null);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchDetector != null) {
            return touchDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    float toBitmapX(float x) {
        return (x - offsetX) / scale;
    }

    float toBitmapY(float y) {
        return (y - offsetY) / scale;
    }

    boolean isEditMode() {
        return editMode;
    }

    /** Starts a stroke at a view point, with the current colour and a width of size on screen. */
    void startStroke(float x, float y) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(size / scale);
        paint.setColor(color instanceof DoodleColor ? ((DoodleColor) color).getColor() : Color.RED);
        Path path = new Path();
        path.moveTo(toBitmapX(x), toBitmapY(y));
        // A tap leaves a dot.
        path.lineTo(toBitmapX(x) + 0.1f, toBitmapY(y));
        paths.add(path);
        paints.add(paint);
        invalidate();
    }

    /** Continues the last stroke to a view point. */
    void continueStroke(float x, float y) {
        if (!paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(toBitmapX(x), toBitmapY(y));
            invalidate();
        }
    }

    /** Removes the last stroke. */
    public void undo() {
        if (!paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            paints.remove(paints.size() - 1);
            invalidate();
        }
    }

    /** Renders the bitmap and the strokes into a new bitmap and hands it to onSaved. */
    public void save() {
        Bitmap saved = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        drawPicture(new Canvas(saved));
        listener.onSaved(this, saved, this::refresh);
    }

    public void refresh() {
        invalidate();
    }

    public void setDefaultTouchDetector(DoodleTouchDetector touchDetector) {
        this.touchDetector = touchDetector;
    }

    /** In edit mode touches select items instead of drawing. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public IDoodlePen getPen() {
        return pen;
    }

    public void setPen(IDoodlePen pen) {
        this.pen = pen;
    }

    public void setShape(DoodleShape shape) {
        this.shape = shape;
    }

    public IDoodleColor getColor() {
        return color;
    }

    public void setColor(IDoodleColor color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    /** Stroke width in screen pixels. */
    public void setSize(float size) {
        this.size = size;
    }
}
